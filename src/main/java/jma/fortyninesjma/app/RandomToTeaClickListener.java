/*
 * Click handler on the random generator screen that opens FlatTeaBalls only when
 * Numbers_class.hasTeaResults is set, and otherwise shows a long toast.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class RandomToTeaClickListener implements View.OnClickListener {

    private RandomGenerator randomGenerator;

    RandomToTeaClickListener(RandomGenerator currentRandom) {
        randomGenerator = currentRandom;
    }

    @Override
    public void onClick(View v) {
        if (!Numbers_class.hasTeaResults)
        {
            Toast.makeText(randomGenerator, "Results not available at this time", Toast.LENGTH_LONG).show();
        }
        else {
            // Unlike the lunch handler, this one does not finish the generator; CLEAR_TOP only
            // removes it when a FlatTeaBalls is already below it in the task.
            Intent showTeaBalls = new Intent(randomGenerator, FlatTeaBalls.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            randomGenerator.startActivity(showTeaBalls);
        }
    }
}
