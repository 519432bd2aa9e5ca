package jma.fortyninesjma.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 *  Class RandomGenerator is an activity that handles the 'Random' screen.
 *  In this screen the users can choose how many balls they would like to be generated;
 *  generateRandomBalls fills that many ball fields with random numbers from 1 to 49.
 */

public class RandomGenerator extends Activity {
  private AdView adView;
  protected final DialogInterface.OnClickListener dialogListener = new RandomDialogListener(this);
  private DialogInterface.OnClickListener ballCountListener = new BallCountListener(this);

	/**
	 * Fills the first numberOfBalls text fields with numbers from 1 to 49. A count over six
	 * changes nothing, and fields beyond the requested count keep their previous text.
	 */
	public final void generateRandomBalls(int numberOfBalls)
	{
	
		TextView randomBallText1 = (TextView) findViewById(R.id.rnd_ball_1);
  	TextView randomBallText2 = (TextView) findViewById(R.id.rnd_ball_2);
    TextView randomBallText3 = (TextView) findViewById(R.id.rnd_ball_3);
    TextView randomBallText4 = (TextView) findViewById(R.id.rnd_ball_4);
    TextView randomBallText5 = (TextView) findViewById(R.id.rnd_ball_5);
    TextView randomBallText6 = (TextView) findViewById(R.id.rnd_ball_6);
	
    if(numberOfBalls <= 6)
    {
    Random random = new Random();

    //this loop generates one number for each requested ball

    	for(int i=1; i<=numberOfBalls; i++)
    	{
    		// nextInt(49) returns 0 to 48, so adding 1 gives 1 to 49. Each draw is independent, so
    		// the same number can appear twice.
    		int rand  = random.nextInt(49) + 1;
    				if ( i == 1)
    				{	
    					randomBallText1.setText(Integer.toString(rand));
    				}
    				else if(i == 2)
    				{
    					randomBallText2.setText(Integer.toString(rand));
    				}
    				else if(i == 3)
    				{
    					randomBallText3.setText(Integer.toString(rand));
    				}
    				else if(i == 4)
    				{
    					randomBallText4.setText(Integer.toString(rand));
    				}
    				else if(i == 5)
    				{
    					randomBallText5.setText(Integer.toString(rand));
    				}
    				else if(i == 6)
    				{
    					randomBallText6.setText(Integer.toString(rand));
    				}
    	}
    }
		
	}

  

  	@Override
   public void onBackPressed()  {
   
  	  // super.onBackPressed finishes this activity before FlatHome starts. CLEAR_TOP reuses an
  	  // existing FlatHome and drops the screens above it.
  	  super.onBackPressed();		
	  Intent intent = new Intent(this, FlatHome.class)
	    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    startActivity(intent);
		    finish();}


	@Override 
	/* The Random screen loads an AdView, asks how many random balls
	 * should be generated and sets listeners on the navigation buttons.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_random_numbers);
     // Look up the AdView as a resource and load a request
	    adView =  (AdView) this.findViewById(R.id.adViewRandom);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    AlertDialog.Builder ballQuantity = new AlertDialog.Builder(this);
	    ballQuantity.setTitle("How many balls");
	    
	    /* This loads the prompt Alert when the activity opens.  */
	    ballQuantity.setItems(R.array.how_many_balls, ballCountListener);
	    
	    // The count prompt shows on every onCreate, and onStop finishes the activity, so coming
	    // back to this screen asks again.
	    ballQuantity.create().show();
	    
	       // set listeners to each button
    ImageView lunchBtn = (ImageView) findViewById(R.id.lunchtime_btn_random);
       lunchBtn.setOnClickListener( new RandomToLunchClickListener(this));

    ImageView closestBtn = (ImageView) findViewById(R.id.closest_btn_random);
       closestBtn.setOnClickListener( new BookieDialogOpener(this));

    ImageView teatimeBtn = (ImageView) findViewById(R.id.teatime_btn_random);
       teatimeBtn.setOnClickListener( new RandomToTeaClickListener(this));
       
     ImageView backButton = (ImageView) findViewById(R.id.back_button);
    backButton.setOnClickListener(new HomeNavigator(this));

			
	}
	
protected void onStop(){
	   adView.a();
	   // Finishing on stop means this screen is never kept in the back stack.
	   this.finish();
	   super.onStop();
	}


    
    
}
