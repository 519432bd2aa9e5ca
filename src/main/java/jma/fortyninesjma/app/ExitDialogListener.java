/*
 * Dialog listener that finishes the splash activity on any button or item, since the which
 * argument is ignored.
 */
package jma.fortyninesjma.app;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener
{
    private Splash_Activity splashActivity;

    ExitDialogListener(Splash_Activity splashActivity)
    {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        splashActivity.finish();
    }
}
