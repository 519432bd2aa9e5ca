package jma.fortyninesjma.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Answers the "Where do you put your 49's on ?" list: the chosen bookmaker's name from
 * R.array.which_bookies becomes a map search, so the map app shows the closest one.
 */
class BookieMapListener implements DialogInterface.OnClickListener
{
    private Activity activity;

    BookieMapListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String bookie = activity.getResources().getStringArray(R.array.which_bookies)[which];
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(bookie)));
        activity.startActivity(map);
    }
}
