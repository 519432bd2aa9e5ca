/*
 * Click handler on the lunch screen that opens FlatTeaBalls only when the static
 * Numbers_class.hasTeaResults flag is set, and otherwise shows a long toast.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class LunchToTeaClickListener implements View.OnClickListener {

    private FlatLunchBalls lunchBalls;

    LunchToTeaClickListener(FlatLunchBalls flatLunch) {
        lunchBalls = flatLunch;
    }

    @Override
    public void onClick(View v) {
        // The flag is read at click time, so its current value decides the branch.
        if (!Numbers_class.hasTeaResults)
        {
            Toast.makeText(lunchBalls, "Results not available at this time", Toast.LENGTH_LONG).show();
        }
        else {
            Intent showTea = new Intent(lunchBalls, FlatTeaBalls.class);
            lunchBalls.startActivity(showTea);
        }
    }
}
