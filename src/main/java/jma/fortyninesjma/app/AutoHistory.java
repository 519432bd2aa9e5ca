/*
 * Sets up a screen for searching past draws by date. It loads a banner ad and fills a spinner from
 * the draw_times array. It styles the OK button with the Lato font and hands this activity to the
 * spinner, OK-button and back-button listeners; the OK listener also receives the date picker.
 */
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

public class AutoHistory extends Activity {
	public static int dayOfMonth=0,month=0,year=0;
    private Spinner spinner;
    /**
     * Holds "Lunchtime" until something assigns another draw time.
     */
    String drawTime="Lunchtime";

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_history);

        // Look up the AdView as a resource and load a request.
        adView = (AdView)this.findViewById(R.id.adViewRandom);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Spinner for lunch (L) or tea (T) drawtimes :
        spinner = (Spinner)findViewById(R.id.sp);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.draw_times,android.R.layout.simple_spinner_dropdown_item);
        // createFromResource already applied the dropdown layout to the closed spinner; this call
        // applies it to the open list as well.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new DrawTypeSelectListener(this));

        DatePicker datePicker=(DatePicker)findViewById(R.id.datePicker);

        Button okResults = (Button)findViewById(R.id.ok_results_btn);
        Typeface latoRegular=Typeface.createFromAsset(this.getAssets(),"Lato-Regular.ttf");
        okResults.setTypeface(latoRegular);

        okResults.setOnClickListener(new AutoDateSearchListener(this,datePicker));

        //Goes back to MAIN ACTIVITY
        ImageView byeBtn=(ImageView)findViewById(R.id.back_button);
        byeBtn.setOnClickListener(new HistoryHomeListener(this));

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
        // Calling finish() here closes the screen whenever it stops being visible, so coming back
        // starts it anew with the spinner and picker at their defaults.
        finish();
        super.onStop();
    }


}
