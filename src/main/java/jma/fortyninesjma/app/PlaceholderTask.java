/*
 * An AsyncTask whose constructor discards the activity it receives and whose background step
 * returns null.
 */
package jma.fortyninesjma.app;

import android.os.AsyncTask;

//Task that does no work
final class PlaceholderTask extends AsyncTask
{
    PlaceholderTask(ResultHistory instance)
    {
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        return null;
    }
}
