package jma.fortyninesjma.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateDialogListener implements View.OnClickListener { // this button opens the app's store page and closes the dialog

	private FlatHome home;
	private Dialog dialog;

	RateDialogListener(FlatHome home, Dialog dialog){
		this.home = home;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName())));
		dialog.dismiss();
	}
}
