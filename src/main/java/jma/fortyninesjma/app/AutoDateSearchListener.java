/*
 * Copies the picked date into AutoHistory's static fields, then starts PreviousResultsTask, which
 * reads those fields when it builds its selector.
 */
package jma.fortyninesjma.app;

import android.view.View;
import android.widget.DatePicker;

// this button reads the picked date and starts loading the results for it
final class AutoDateSearchListener implements View.OnClickListener
{
	private AutoHistory history;
	private DatePicker picker;
	AutoDateSearchListener(AutoHistory history, DatePicker picker)
	{
		this.history = history;
		this.picker = picker;
	}
	public final void onClick(final View view)
	{

		try
		{
			new AutoHistoryLoader(history);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		AutoHistory.dayOfMonth = picker.getDayOfMonth();
		// DatePicker counts months from 0, so March (2) is stored as 3.
		AutoHistory.month = picker.getMonth()+1;
		AutoHistory.year = picker.getYear();

		new PreviousResultsTask(history).execute();

	}
}
