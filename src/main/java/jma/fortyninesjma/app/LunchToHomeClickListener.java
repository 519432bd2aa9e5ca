/*
 * Click handler that returns from the lunch results screen to FlatHome. FLAG_ACTIVITY_CLEAR_TOP
 * reuses an existing FlatHome in the task and finishes the activities above it.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;

final class LunchToHomeClickListener implements View.OnClickListener {

    private FlatLunchBalls lunchBalls;

    LunchToHomeClickListener(FlatLunchBalls flatLunch) {
        lunchBalls = flatLunch;
    }

    @Override
    public void onClick(View v) {
        Intent showHome = new Intent(lunchBalls, FlatHome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        lunchBalls.startActivity(showHome);
    }
}
