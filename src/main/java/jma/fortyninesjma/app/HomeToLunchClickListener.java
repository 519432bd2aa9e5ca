/*
 * Click handler on the home screen that opens FlatLunchBalls only when the static
 * Numbers_class.hasLunchResults flag is set, and otherwise shows a long toast.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class HomeToLunchClickListener implements View.OnClickListener {

    private FlatHome home;

    HomeToLunchClickListener(FlatHome flatHome) {
        home = flatHome;
    }

    @Override
    public void onClick(View v) {
        // The static flag is read at each click, so its value at that moment decides which branch
        // runs.
        if (!Numbers_class.hasLunchResults)
        {
            Toast.makeText(home, "Results not available at this time", Toast.LENGTH_LONG).show();
        }
        else {
            Intent showLunchBalls = new Intent(home, FlatLunchBalls.class);
            home.startActivity(showLunchBalls);
        }
    }
}
