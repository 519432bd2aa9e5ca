/*
 * Click handler that starts the RandomGenerator activity from the home activity it was given, with
 * no extras or flags.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;

final class HomeToRandomClickListener implements View.OnClickListener {

    private FlatHome home;

    HomeToRandomClickListener(FlatHome flatHome) {
        home = flatHome;
    }

    @Override
    public void onClick(View v) {
        Intent showRandom = new Intent(home, RandomGenerator.class);
        home.startActivity(showRandom);
    }
}
