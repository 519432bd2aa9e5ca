package jma.fortyninesjma.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 *  Class ResultHistory 
 *  this class is used to look up past results from the 49s website.
 *  A Spinner selects the draw type and a Date Picker is used to select the date.
 */

public class ResultHistory extends Activity {

  // the date selected by the user
	public static int selectedDay = 0;
	/**
	 * These statics are shared by all instances and start at 0 until a date is assigned.
	 */
	public static int selectedMonth = 0;
	public static int selectedYear = 0;

	// the draw type selected in the spinner
	String drawType = "Lunchtime";
	private Spinner drawSpinner;
	private AdView adView;
	
	// on create loads the layout file and initialise the drawSpinner
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 

		super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_result_history);
		
        adView =  (AdView) this.findViewById(R.id.adViewRandom);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    // this drawSpinner allows the user select the draw type
		drawSpinner = (Spinner) findViewById(R.id.sp);
		// The items come from the draw_times array, and the same dropdown layout serves the closed
		// and the open spinner.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.draw_times, android.R.layout.simple_spinner_dropdown_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// sets the adapter on the drawSpinner
		drawSpinner.setAdapter(adapter);
		
		// sets a listener for selecting an item in the drawSpinner
		drawSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

		// a date picker is declared here so that it can be passed on	
		final DatePicker datePicker = (DatePicker) findViewById(R.id.datePicker);

		Button okResultsButton = (Button) findViewById(R.id.ok_results_btn);
		   
			// Lato-Regular.ttf must be present in assets, because createFromAsset fails when the
			// file is missing.
			Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "Lato-Regular.ttf"); 
			okResultsButton.setTypeface(myTypeface);
			  
		okResultsButton.setOnClickListener(new DateSearchListener(this,datePicker));
					
	    ImageView backButton = (ImageView) findViewById(R.id.back_button);
	    backButton.setOnClickListener(new BackToHomeListener(this));
	}
	

	@Override
	public void onStart()
	{
		super.onStart();
	

		com.google.b.a.a.o.a((Context)this).a(this);
	}
	
		@Override
	protected void onStop(){
		   adView.a();
		   // Finishing on stop removes this screen from the back stack. The chosen drawType is
		   // lost, while the static date fields survive.
		   this.finish();
		   super.onStop();
		}
	
}
