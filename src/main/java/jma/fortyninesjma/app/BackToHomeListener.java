/*
 * Click listener for the history screen that opens FlatHome with CLEAR_TOP, closing any activities
 * above an existing FlatHome in the task.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;

//Goes back to MAIN ACTIVITY
final class BackToHomeListener implements View.OnClickListener
{
    private ResultHistory history;

    BackToHomeListener(ResultHistory history)
    {
        this.history = history;
    }

    @Override
    public final void onClick(View view)
    {
        Intent home = new Intent(history, FlatHome.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        history.startActivity(home);
    }
}
