/*
 * Dismisses the dialog passed to the constructor on each click, so that dialog must not be null.
 */
package jma.fortyninesjma.app;

import android.app.Dialog;
import android.view.View;

final class DialogCloseListener implements View.OnClickListener { // this button closes the dialog
 
	private Dialog dialog;
	
	DialogCloseListener(Dialog dialog){
		this.dialog = dialog;
	}
	
	public final void onClick(View v) {

		            
	    dialog.dismiss();
	}
}
