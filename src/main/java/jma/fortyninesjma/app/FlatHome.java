/*
 * Serves as the main menu: onCreate wires five buttons to listeners that each get this activity,
 * then runs the rating prompt backed by the "apprater" preferences. Each counted launch bumps a
 * stored launch counter and records the first-launch time once. From the fifth launch on, once a
 * day has passed since the first, a dialog offers rate, remind-later and no-thanks buttons. When
 * dontshowagain reads true, onCreate returns before touching the counter; onStart requests a fresh
 * ad on every start and onStop finishes the activity.
 */
package jma.fortyninesjma.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FlatHome extends Activity
{

    /* FIELDS */
    private AdView adView;

    /**
     * Created once per activity instance at construction time, so it exists before onCreate runs.
     */
    protected final DialogInterface.OnClickListener dialogListener=new HomeDialogListener(this);

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flat_home);

        //GET REF FOR ADVIEW
        adView=(AdView)findViewById(R.id.adViewHome);

        TextView descTextView = (TextView)findViewById(R.id.description_home);
        Typeface latoRegular= Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
        descTextView.setTypeface(latoRegular);

        //THESE BUTTONS ARE PROGRAMMATICALLY ASSIGNED ONCLICK LISTENERS
        findViewById(R.id.lunchtime_btn).setOnClickListener(
                new HomeToLunchClickListener(FlatHome.this));

        findViewById(R.id.teatime_btn).setOnClickListener(
                new HomeToTeaClickListener(FlatHome.this));

        findViewById(R.id.closest_btn).setOnClickListener(
                new HomeBookiesClickListener(FlatHome.this));

        findViewById(R.id.random_btn).setOnClickListener(
                new HomeToRandomClickListener(FlatHome.this));

        findViewById(R.id.history_btn).setOnClickListener(
                new HomeToHistoryClickListener(FlatHome.this));

        //PRINT WHETHER NUMBERS_CLASS HOLDS LUNCH AND TEA RESULTS
        System.out.println(Numbers_class.hasLunchResults);
        System.out.println(Numbers_class.hasTeaResults);

        //CODE TO SHOW "RATE MY APP" DIALOG

        SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);

        // Returning here skips the counter update and the commit, so launches after an opt-out are
        // not counted.
        if (prefs.getBoolean("dontshowagain", false))
        {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Get number of launches
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 is the default for a missing key, so this branch runs only on the first counted launch
        // and stores the current time.
        if (date_firstLaunch == 0)
        {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least 5 launches and 1 day before opening
        if (launch_count >= 5)
        {
            // Example: on the fifth launch 30 hours after the first, both tests pass and the
            // dialog opens; on a fifth launch only 20 hours in, it waits for a later launch past
            // the 24-hour mark. Because launch_count keeps growing, the dialog returns on every
            // launch after that until dontshowagain reads true.
            if (System.currentTimeMillis() >= date_firstLaunch + DateUtils.DAY_IN_MILLIS)
            {
                final Dialog dialog = new Dialog(this);
                dialog.setTitle("Rate Lazy 49's");

                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.VERTICAL);

                TextView tv = new TextView(this);
                tv.setText("If you are finding Lazy 49's useful, please take a moment to rate it. thanks for your support");
                // setWidth takes pixels, so this 540 px width does not scale with screen density.
                tv.setWidth(540);
                tv.setPadding(5, 0, 5, 10);
                ll.addView(tv);

                Button b1 = new Button(this);
                b1.setText("Rate Lazy 49's");
                b1.setOnClickListener(new RateDialogListener(this, dialog));
                ll.addView(b1);

                Button b2 = new Button(this);
                b2.setText("Remind me later");
                b2.setOnClickListener(new DialogCloseListener(dialog));
                ll.addView(b2);

                Button b3 = new Button(this);
                b3.setText("No, thanks");
                // The same editor is handed to this listener; since onCreate commits below before
                // any tap can happen, values put later are persisted only by a further commit or
                // apply.
                b3.setOnClickListener(new DontShowAgainListener(editor, dialog));
                ll.addView(b3);

                dialog.setContentView(ll);
                dialog.show();
            }
        }
        // Persists the new launch count and, on the first launch, the first-launch time;
        // dialog.show() does not block, so this runs right after the dialog appears.
        editor.commit();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // Runs on every onStart, so each return to the foreground requests a new ad.
        adView.loadAd(adRequest);

        com.google.b.a.a.o.a((Context)this).a(this);

    }

    @Override
    protected void onStop()
    {
        com.google.b.a.a.o.a((Context)this).a();
        adView.a();
        // Finishing on stop means the menu is rebuilt, and the launch counter bumped again,
        // whenever it is opened again after being hidden.
        finish();
        super.onStop();
    }
}
