/*
 * A lunchtime result screen built on AppCompatActivity: onCreate sets its layout, requests a
 * banner ad, then starts a LunchBallsLoader task with this activity.
 */
package jma.fortyninesjma.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LunchBalls extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lunch_balls);

        AdView adView = (AdView)this.findViewById(R.id.adViewRandom);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        new LunchBallsLoader(this).execute();
		}
	}
