/*
 * Background task shell for history loading: the constructor keeps nothing from its argument, and
 * the background step returns null.
 */
package jma.fortyninesjma.app;

import android.os.AsyncTask;

import java.util.ArrayList;

final class AutoHistoryLoader extends AsyncTask<Integer, Integer, ArrayList<String>> {

	AutoHistoryLoader(AutoHistory history) {
	}

	@Override
	protected ArrayList<String> doInBackground(Integer... params) {
		return null;
	}
}
