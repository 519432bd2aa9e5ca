/*
 * Mirrors the lunchtime results screen for the teatime draw. When hasTeaResults is set, it fills
 * the date and the seven ball TextViews from teaDrawDate and the tea ball fields of Numbers_class,
 * padding one-character values with a leading space. The bookies, lunchtime and back buttons get
 * listeners holding this activity, the back key goes to FlatHome, and onStop finishes the activity
 * so each visit rebuilds the screen.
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

public class FlatTeaBalls extends Activity
{
	
	/* FIELDS */
	private AdView adView;
	
    protected final DialogInterface.OnClickListener dialogListener=new TeaDialogListener(this);

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Back leads to FlatHome rather than to whichever screen opened this one.
		Intent home = new Intent(this, FlatHome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(home);
		finish();
	}

	/**
	 * This overrides Activity.onCreate even without the annotation, so the framework still calls
	 * it on creation.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flat_tea_balls);

		//SET UP THE LATO-LIGHT FONT:
		Typeface latoLight=Typeface.createFromAsset(getAssets(),"Lato-Light.ttf");
		((TextView)(findViewById(R.id.drawDate))).setTypeface(latoLight);

		//GET REF FOR ADVIEW
		adView=(AdView)findViewById(R.id.adViewRandom);
        AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		 
		// When false, the views keep the text from the layout; when true, each tea string must be
		// non-null because length() is called on it.
		if(Numbers_class.hasTeaResults)
		{
			TextView t1=(TextView)findViewById(R.id.drawDate);
			t1.setText(Numbers_class.teaDrawDate);
			
			TextView tx=(TextView)findViewById(R.id.tea_ball_1);
			// Example: "9" is shown as " 9" and "41" as it is, so one-digit balls take two
			// characters like two-digit ones.
			if(Numbers_class.teaBall1.length()<2){tx.setText(" "+Numbers_class.teaBall1);}
			else{tx.setText(Numbers_class.teaBall1);}
			
			TextView tx2=(TextView)findViewById(R.id.tea_ball_2);
			if(Numbers_class.teaBall2.length()<2){tx2.setText(" "+Numbers_class.teaBall2);}
			else{tx2.setText(Numbers_class.teaBall2);}
			
			TextView tx3=(TextView)findViewById(R.id.tea_ball_3);
			if(Numbers_class.teaBall3.length()<2){tx3.setText(" "+Numbers_class.teaBall3);}
			else{tx3.setText(Numbers_class.teaBall3);}
			
			TextView tx4=(TextView)findViewById(R.id.tea_ball_4);
			if(Numbers_class.teaBall4.length()<2){tx4.setText(" "+Numbers_class.teaBall4);}
			else{tx4.setText(Numbers_class.teaBall4);}
			
			TextView tx5=(TextView)findViewById(R.id.tea_ball_5);
			if(Numbers_class.teaBall5.length()<2){tx5.setText(" "+Numbers_class.teaBall5);}
			else{tx5.setText(Numbers_class.teaBall5);}
			
			TextView tx6=(TextView)findViewById(R.id.tea_ball_6);
			if(Numbers_class.teaBall6.length()<2){tx6.setText(" "+Numbers_class.teaBall6);}
			else{tx6.setText(Numbers_class.teaBall6);}
			
			TextView tx7=(TextView)findViewById(R.id.tea_ball_bon);
			if(Numbers_class.teaBonusBall.length()<2){tx7.setText(" "+Numbers_class.teaBonusBall);}
			else{tx7.setText(Numbers_class.teaBonusBall);}
			
			
		}
		
	//GET REFERENCES TO BUTTONS
			ImageView b_butt=(ImageView)findViewById(R.id.bookies_btn_results_t);
			b_butt.setOnClickListener(new TeaBookiesClickListener(this));
			
			ImageView lunchButt=(ImageView)findViewById(R.id.lunchtime_btn_result_t);
			lunchButt.setOnClickListener(new TeaToLunchClickListener(this));
			
			ImageView backButt=(ImageView)findViewById(R.id.back_button);
			backButt.setOnClickListener(new TeaToHomeClickListener(this));
			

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
		finish();
		super.onStop();
	}
}
