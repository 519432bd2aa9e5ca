/*
 * On click, saves true under the "dontshowagain" key through the given editor, if there is one,
 * and then dismisses the dialog either way.
 */
package jma.fortyninesjma.app;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class DontShowAgainListener implements View.OnClickListener { // this button stores the "dontshowagain" flag and closes the dialog
 
	private SharedPreferences.Editor editor;
	private Dialog dialog;
	DontShowAgainListener(SharedPreferences.Editor edit, Dialog myDialog){
		editor = edit;
		dialog = myDialog;
	}
	
	public final void onClick(View v) {

			    if (editor != null)
			    {
			    	editor.putBoolean("dontshowagain", true);
					// commit() writes the change synchronously before the dialog closes.
					editor.commit();
			    }
            
	    dialog.dismiss();
	}
}
