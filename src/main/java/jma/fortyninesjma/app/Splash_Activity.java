package jma.fortyninesjma.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * This activity opens when the user first runs the app and shows an animated logo.
 * 
 * It first checks that the device has an internet connection, so that teatime and lunchtime balls 
 * can be loaded into Numbers_class; without a connection a dialog is shown instead.
 */

public class Splash_Activity extends Activity
{ 
 
/**
 * This method checks whether the app can connect to the internet over mobile data or wifi.
 * Any exception counts as no connectivity.
 */
  private boolean isNetworkAvailable()
  {
      boolean haveConnectedWifi = false;
      boolean haveConnectedMobile = false;

      try
      {
      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
   // connectivityManager checks the status of different networks 
  
        NetworkInfo netInfoMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    	// getNetworkInfo returns null when the device has no network of that type, so each result
    	// is checked before use.
    	if (netInfoMobile != null)
    	{
    		// Only a CONNECTED state counts, and connecting or suspended networks are treated as
    		// unavailable.
    		if (netInfoMobile.getState()==NetworkInfo.State.CONNECTED) 
    			{
    			haveConnectedMobile = true;
    			}
    	}
    	
        NetworkInfo netInfoWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

    	if (netInfoWifi != null)
    	{
    		if (netInfoWifi.getState()==NetworkInfo.State.CONNECTED) 
    			{
    				haveConnectedWifi = true;
    			}
    	}
      }
  	catch (Exception e)
      { e.printStackTrace(); }
           // Returns true when either network is connected. An exception leaves both flags false.
           return haveConnectedWifi || haveConnectedMobile;
  }
  
public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);   
         setContentView(R.layout.activity_splash);
       
      	
      // Get the animation view
      ImageView ballBounce = (ImageView) findViewById(R.id.logo_spinner);

      // animation is declared here
      Animation numbers_animated = AnimationUtils.loadAnimation(this, R.anim.loading_loop);

      assert numbers_animated != null;
        // Overrides the duration from the animation resource with 2500 ms, which is 2.5 seconds
        // per cycle.
        numbers_animated.setDuration (2500);
      
             // Start the animation
      ballBounce.startAnimation(numbers_animated);

      // This is set after the start, but the running animation reads its interpolator on each
      // frame, so the change takes effect.
      numbers_animated.setInterpolator(new QuantizingInterpolator(this));

      // Without a connection no results task starts, and the app stays on this screen until the
      // dialog is answered.
      if (isNetworkAvailable())
      {
	       // this task starts loading the latest results
         new LatestResultsFetchTask(this).execute();
      }

     else
      {
      		  new AlertDialog.Builder(this)
				.setTitle("Sorry")
				.setMessage("Your device is unable to connect to the internet, check your connection and try again later")
				.setPositiveButton("OK", new ExitDialogListener(this)).show();
     }
    }


	@Override
protected void onStop(){
	 
	   // Finishing on stop keeps the splash screen out of the back stack once another screen
	   // covers it.
	   this.finish();
	   super.onStop();
	} 
	
}
