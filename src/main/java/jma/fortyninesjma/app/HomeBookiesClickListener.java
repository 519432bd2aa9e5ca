/*
 * Click handler for the home screen that opens a list dialog built from the which_bookies string
 * array.
 */
package jma.fortyninesjma.app;

import android.app.AlertDialog;
import android.view.View;

final class HomeBookiesClickListener implements View.OnClickListener {

    private FlatHome home;

    HomeBookiesClickListener(FlatHome flatHome) {
        home = flatHome;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder whichBookie = new AlertDialog.Builder(home);
        whichBookie.setTitle("Where do you put your 49's on ?");
        // Picks are handled by the home activity's own dialogListener, so what each entry does is
        // decided there, not here.
        whichBookie.setItems(R.array.which_bookies, home.dialogListener);
        AlertDialog alert = whichBookie.create();
        alert.show();
    }
}
