/*
 * On tap, copies the date picker's day, month and year into the static selection fields of
 * ResultHistory, then starts a HistoryFetchTask for that date.
 */
package jma.fortyninesjma.app;

import android.view.View;
import android.widget.DatePicker;

final class DateSearchListener implements View.OnClickListener
{
    private ResultHistory history;
    private DatePicker picker;

    DateSearchListener(ResultHistory inst, DatePicker picker)
    {
        this.history = inst;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            new PlaceholderTask(history);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        ResultHistory.selectedDay  = picker.getDayOfMonth();
        // DatePicker months run from 0 to 11, so adding 1 stores March as 3. These assignments
        // must come before execute, because the task reads the static fields.
        ResultHistory.selectedMonth = picker.getMonth() + 1;
        ResultHistory.selectedYear = picker.getYear();

        new HistoryFetchTask(history).execute();
    }
}
