/*
 * Click handler on the home screen that opens FlatTeaBalls only when the static
 * Numbers_class.hasTeaResults flag is set, and otherwise shows a long toast.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class HomeToTeaClickListener implements View.OnClickListener {

    private FlatHome home;

    HomeToTeaClickListener(FlatHome flatHome) {
        home = flatHome;
    }

    @Override
    public void onClick(View v) {
        // The flag is read at each click, so its current value decides whether the screen opens.
        if (!Numbers_class.hasTeaResults)
        {
            Toast.makeText(home, "Results not available at this time", Toast.LENGTH_LONG).show();
        }
        else {
            Intent showTeaBalls = new Intent(home, FlatTeaBalls.class);
            home.startActivity(showTeaBalls);
        }
    }

}
