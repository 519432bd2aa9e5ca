/*
 * Shows the latest lunchtime draw from the static Numbers_class fields. When hasLunchResults is
 * set, it writes the draw date, the six balls and the bonus ball into their TextViews; otherwise
 * the layout's own text stays. One-character values get a leading space so they line up with
 * two-digit numbers. The bookies, teatime and back image buttons each get a listener holding this
 * activity, the back key returns to FlatHome, and the activity finishes itself in onStop.
 */
package jma.fortyninesjma.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FlatLunchBalls extends Activity
{
    /* FIELDS */
    private AdView adView;

    /**
     * Created at construction with this activity, before onCreate runs.
     */
    protected final DialogInterface.OnClickListener dialogListener=new LunchDialogListener(this);

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // CLEAR_TOP closes any activities above an existing FlatHome in the task instead of
        // stacking another copy; finish() then removes this screen as well.
        Intent home = new Intent(this, FlatHome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flat_lunch_balls);

        //SET UP THE LATO-LIGHT FONT:
        Typeface latoLight = Typeface.createFromAsset(getAssets(), "Lato-Light.ttf");
        ((TextView) (findViewById(R.id.drawDate))).setTypeface(latoLight);

        //GET REF FOR ADVIEW
        adView = (AdView) findViewById(R.id.adViewRandom);
        // Unlike FlatHome, the ad is requested once in onCreate rather than on every onStart.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Every lunch string read below must be non-null whenever this flag is true, because
        // length() is called on each one.
        if (Numbers_class.hasLunchResults)
        {

            TextView t1 = (TextView) findViewById(R.id.drawDate);
            t1.setText(Numbers_class.lunchDrawDate);

            TextView tx = (TextView)findViewById(R.id.lunch_ball_1);
            // Example: "7" has length 1 and is shown as " 7", while "23" is shown unchanged; an
            // empty string becomes a single space.
            if (Numbers_class.lunchBall1.length() < 2)
            {
                tx.setText(" " + Numbers_class.lunchBall1);
            }
            else
            {
                tx.setText(Numbers_class.lunchBall1);
            }

            TextView tx2 = (TextView) findViewById(R.id.lunch_ball_2);
            if (Numbers_class.lunchBall2.length() < 2)
            {
                tx2.setText(" " + Numbers_class.lunchBall2);
            }
            else
            {
                tx2.setText(Numbers_class.lunchBall2);
            }

            TextView tx3 = (TextView) findViewById(R.id.lunch_ball_3);
            if (Numbers_class.lunchBall3.length() < 2)
            {
                tx3.setText(" " + Numbers_class.lunchBall3);
            }
            else
            {
                tx3.setText(Numbers_class.lunchBall3);
            }

            TextView tx4 = (TextView) findViewById(R.id.lunch_ball_4);
            if (Numbers_class.lunchBall4.length() < 2)
            {
                tx4.setText(" " + Numbers_class.lunchBall4);
            }
            else
            {
                tx4.setText(Numbers_class.lunchBall4);
            }

            TextView tx5 = (TextView) findViewById(R.id.lunch_ball_5);
            if (Numbers_class.lunchBall5.length() < 2)
            {
                tx5.setText(" " + Numbers_class.lunchBall5);
            }
            else
            {
                tx5.setText(Numbers_class.lunchBall5);
            }

            TextView tx6 = (TextView) findViewById(R.id.lunch_ball_6);
            if (Numbers_class.lunchBall6.length() < 2)
            {
                tx6.setText(" " + Numbers_class.lunchBall6);
            }
            else
            {
                tx6.setText(Numbers_class.lunchBall6);
            }

            TextView tx7 = (TextView) findViewById(R.id.lunch_ball_bon);
            if (Numbers_class.lunchBonusBall.length() < 2)
            {
                tx7.setText(" " + Numbers_class.lunchBonusBall);
            }
            else
            {
                tx7.setText(Numbers_class.lunchBonusBall);
            }

        }

        //GET REFERENCES TO BUTTONS
        ImageView b_butt = (ImageView) findViewById(R.id.bookies_btn_results);
        b_butt.setOnClickListener(new LunchBookiesClickListener(this));

        ImageView teaButt = (ImageView) findViewById(R.id.teatime_btn_result);
        teaButt.setOnClickListener(new LunchToTeaClickListener(this));

        ImageView backButt = (ImageView) findViewById(R.id.back_button);
        backButt.setOnClickListener(new LunchToHomeClickListener(this));

    }
    @Override
    public void onStart()
    {
        super.onStart();
        com.google.b.a.a.o.a((Context)this).a(this);
    }

    @Override
    protected void onStop()
    {
        adView.a();
        com.google.b.a.a.o.a((Context)this).a();
        // Finishing here removes the screen whenever another one covers it, so a later visit
        // rebuilds it from the current Numbers_class values.
        finish();
        super.onStop();
    }
}
