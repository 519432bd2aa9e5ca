/*
 * Click handler on the tea screen that opens FlatLunchBalls only when
 * Numbers_class.hasLunchResults is set, and otherwise shows a long toast.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class TeaToLunchClickListener implements View.OnClickListener {

    private FlatTeaBalls teaBalls;

    TeaToLunchClickListener(FlatTeaBalls flatTea) {
        teaBalls = flatTea;
    }

    @Override
    public void onClick(View v) {
        if (!Numbers_class.hasLunchResults)
        {
            Toast.makeText(teaBalls, "Results not available at this time", Toast.LENGTH_LONG).show();
        }
        else {
            // No CLEAR_TOP flag is set here, so a new FlatLunchBalls starts on top of the tea
            // screen.
            Intent showLunch = new Intent(teaBalls, FlatLunchBalls.class);
            teaBalls.startActivity(showLunch);
            // Finishing the tea screen removes it from the back stack, so Back from lunch skips
            // it.
            teaBalls.finish();
        }
    }
}
