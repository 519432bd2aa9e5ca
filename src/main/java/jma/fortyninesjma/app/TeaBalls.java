package jma.fortyninesjma.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Class TeaBalls displays the results of the teatime draw.
 * TeaBallImagesTask downloads the ball images from the 49s website
 * and puts them into the ImageViews of the layout.
 */
public class TeaBalls extends AppCompatActivity {


	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		// This reuses the lunch balls layout, and TeaBallImagesTask finds its views by id in it.
		setContentView(R.layout.activity_lunch_balls);
	 	AdView adview = (AdView) findViewById(R.id.adViewRandom);
  		AdRequest adRequest = new AdRequest.Builder().build();
  		adview.loadAd(adRequest);

		
		// The task starts after setContentView because onPostExecute looks up views in this
		// layout.
		new TeaBallImagesTask(this).execute();
	}


}
