/*
 * Click handler for the tea results screen that opens a list dialog built from the which_bookies
 * string array.
 */
package jma.fortyninesjma.app;

import android.app.AlertDialog;
import android.view.View;

final class TeaBookiesClickListener implements View.OnClickListener {

    private FlatTeaBalls teaBalls;

    TeaBookiesClickListener(FlatTeaBalls flatTea) {
        teaBalls = flatTea;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder whichBookie = new AlertDialog.Builder(teaBalls);
        whichBookie.setTitle("Where do you put your 49's on ?");
        // Picks go to FlatTeaBalls's own dialogListener, so that activity decides what each entry
        // does.
        whichBookie.setItems(R.array.which_bookies, teaBalls.dialogListener);
        AlertDialog alert = whichBookie.create();
        alert.show();
    }
}
