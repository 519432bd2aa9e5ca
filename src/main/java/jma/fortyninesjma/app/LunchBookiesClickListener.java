/*
 * Click handler for the lunch results screen that opens a list dialog built from the which_bookies
 * string array.
 */
package jma.fortyninesjma.app;

import android.app.AlertDialog;
import android.view.View;

final class LunchBookiesClickListener implements View.OnClickListener {

    private FlatLunchBalls lunchBalls;

    LunchBookiesClickListener(FlatLunchBalls flatLunch) {
        lunchBalls = flatLunch;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder whichBookie = new AlertDialog.Builder(lunchBalls);
        whichBookie.setTitle("Where do you put your 49's on ?");
        // Picks go to FlatLunchBalls's own dialogListener, so that activity decides what each
        // entry does.
        whichBookie.setItems(R.array.which_bookies, lunchBalls.dialogListener);
        AlertDialog alert = whichBookie.create();
        alert.show();
    }
}
