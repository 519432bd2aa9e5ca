/*
 * Click handler on the random generator screen that opens FlatLunchBalls only when
 * Numbers_class.hasLunchResults is set, and otherwise shows a long toast.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class RandomToLunchClickListener implements View.OnClickListener {

    private RandomGenerator randomGenerator;

    RandomToLunchClickListener(RandomGenerator currentRandom) {
        randomGenerator = currentRandom;
    }

    @Override
    public void onClick(View v) {
        if (!Numbers_class.hasLunchResults)
        {
            Toast.makeText(randomGenerator, "Results not available at this time", Toast.LENGTH_LONG).show();
        }
        else {
            // CLEAR_TOP reuses a lunch screen already in the task and closes the activities above
            // it.
            Intent showLunchBalls = new Intent(randomGenerator, FlatLunchBalls.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            randomGenerator.startActivity(showLunchBalls);
            // The generator is finished after starting the lunch screen, so Back does not return
            // to it.
            randomGenerator.finish();
        }
    }
}
