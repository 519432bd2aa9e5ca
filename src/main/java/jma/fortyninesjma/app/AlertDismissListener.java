package jma.fortyninesjma.app;

import android.content.DialogInterface;

// this button closes the "Result not available" dialog
final class AlertDismissListener implements DialogInterface.OnClickListener { 
	AlertDismissListener(TeaBalls tb) {}
	public final void onClick(DialogInterface dialog, int which) {
		// Only the dialog closes, and the TeaBalls screen stays open.
		dialog.dismiss();
		}
}
