/*
 * Click listener that starts FlatHome from the RandomGenerator screen. CLEAR_TOP closes activities
 * above an existing FlatHome in the task instead of stacking another copy.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;

//On click listener for moving to main screen :
final class HomeNavigator implements View.OnClickListener
{
    private RandomGenerator randomGeneratorInstance;

    HomeNavigator(RandomGenerator randomGeneratorInst)
    {
        this.randomGeneratorInstance = randomGeneratorInst;
    }

    @Override
    public final void onClick(View view)
    {
        Intent home= new Intent(randomGeneratorInstance,FlatHome.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        randomGeneratorInstance.startActivity(home);
    }
}
