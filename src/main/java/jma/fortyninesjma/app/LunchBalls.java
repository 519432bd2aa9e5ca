package jma.fortyninesjma.app;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.b_2;

public class LunchBalls extends android.support.v7.a.d {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lunch_balls);

        AdView adView = (AdView)this.findViewById(R.id.adViewRandom);
        a_2 adRequest = new b_2().a();
        adView.a(adRequest);

        // The loader starts after setContentView, so the layout's views already exist when it
        // runs.
        new LunchBallsLoader(this).execute(new Void[0]);
		}
	}
