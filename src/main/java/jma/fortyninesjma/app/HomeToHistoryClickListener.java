/*
 * Click handler that starts the ResultHistory activity from the home activity it was given, with
 * no extras or flags.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;

final class HomeToHistoryClickListener implements View.OnClickListener {

    private FlatHome home;

    HomeToHistoryClickListener(FlatHome flatHome) {
        home = flatHome;
    }

    @Override
    public void onClick(View v) {
        Intent showHistory = new Intent(home, ResultHistory.class);
        home.startActivity(showHistory);
    }
}
