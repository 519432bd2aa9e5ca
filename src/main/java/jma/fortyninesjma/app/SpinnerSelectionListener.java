/*
 * Copies the text of the chosen spinner item into the history screen's drawType, which
 * HistoryFetchTask puts into its selector as the id value.
 */
package jma.fortyninesjma.app;

import android.view.View;
import android.widget.AdapterView;

//Spinner for Lunch (L) or tea (T) drawtimes :
final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
    private ResultHistory history;

    SpinnerSelectionListener(ResultHistory history)
    {
        this.history = history;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
    {
        history.drawType =parent.getItemAtPosition(pos).toString();
    }

    /**
     * With nothing selected, drawType keeps its last value.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
