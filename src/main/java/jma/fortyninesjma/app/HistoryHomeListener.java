/*
 * Returns from the history screen to FlatHome on click.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.view.View;

final class HistoryHomeListener implements View.OnClickListener
{

	private AutoHistory history;

	HistoryHomeListener(AutoHistory history) 
	{
		this.history = history;
	}

	@Override
	public final void onClick(View v)
	{

	    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing FlatHome and finishes the activities above it
	    // in the task.
	    Intent goHome = new Intent(history, FlatHome.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//goes to the main screen
        
		history.startActivity(goHome);
	}
}
