/*
 * Keeps AutoHistory's drawTime in step with the spinner, so PreviousResultsTask uses it as the id
 * in its selector.
 */
package jma.fortyninesjma.app;

import android.view.View;
import android.widget.AdapterView;

final class DrawTypeSelectListener implements AdapterView.OnItemSelectedListener {

	private AutoHistory history;
	DrawTypeSelectListener(AutoHistory history){
	    this.history = history;
    }

	@Override
    public final void onItemSelected(AdapterView<?> parent, View view,
		    int pos, long id)
	    {		
		// stores the selected draw type
		   history.drawTime = parent.getItemAtPosition(pos).toString();
	   }

	/**
	 * drawTime keeps its last value when the selection is cleared.
	 */
	@Override
    public final void onNothingSelected(AdapterView<?> parent) {
		    // Do nothing.
	    }
}
