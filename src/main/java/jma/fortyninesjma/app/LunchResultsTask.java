package jma.fortyninesjma.app;

import android.content.Intent;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Subclass of AsyncTask which loads the latest results of the lunchtime draw into Numbers_class
 * and then opens the home page. If the result set does not hold exactly seven balls,
 * the teatime results are loaded instead.
 */
final class LunchResultsTask extends AsyncTask
{
		// an array to hold all the balls that we are extracting from the web	
		  private ArrayList balls = new ArrayList();
			private Splash_Activity activity;
		  // The lunchtime balls are separate strings becuase we need to load these 
		  // sets of balls into separate static fields of the Numbers_class
  	  private String lunchBall1;
		  private String lunchBall2;
		  private String lunchBall3;
		  private String lunchBall4;
		  private String lunchBall5;
		  private String lunchBall6;
		  private String lunchBall7;
		  private String drawDate;
		  
		  LunchResultsTask(Splash_Activity parent)
		  {
		  	this.activity = parent;
		  }
		 
		  // This is the part that runs in the background, 
		  // Opens a data stream from the web, using JSOUP
		  // then extracts the individual balls from the results page
		  //
	      private ArrayList fetchLunchResults() {
		  	
		  	try {

			    String url = "http://49s.co.uk/49s/LatestResults.aspx";
	        // The request waits at most 1000 * 10 = 10,000 ms, ten seconds, before it fails with
	        // an exception that is caught below.
	        Document doc = Jsoup.connect(url)
	            .userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
	            .timeout(1000 *10)
	            .get();	
				  Elements results = doc.select("[id=ctl00_BodyContent_main_drawLunch] img[alt]");
				  Elements boosterResult = doc.select("[id=BoosterBallLunch] img[alt]");
          // The teatime booster is read here too, so any entries it adds push the list past seven
          // and send onPostExecute to TeatimeResultsTask.
          Elements teaBoosterResult = doc.select("[id=BoosterBallTea] img[alt]");
		  		 
			for (Element name : results) {
			   	String result = name.attr("alt");
				  balls.add(result);
			}

			for (Element name : boosterResult) {
				String boosResult = name.attr("alt");
				balls.add(boosResult);
			}

      for (Element name : teaBoosterResult) {
        String teaBoosResult = name.attr("alt");
        balls.add(teaBoosResult);
      }

        // If this element is missing, the null throws inside the try, so the balls already added
        // are kept and drawDate stays null.
        Element h2Text = doc.getElementById("ctl00_BodyContent_results_title_text");
        Elements drawDateClass = h2Text.getElementsByTag("h2");  
        String dateText = "";
		    // All h2 texts are joined with no separator, and drawDate ends up as the full string.
		    for (Element els : drawDateClass)
		    {
	 				dateText += els.text();
	 				drawDate = dateText;
		    }		  		 	
		  
			  System.out.println("LUNCHTIME_NULL : " + balls);
			 
         }
		  catch (IOException e) {
		  		  e.printStackTrace();
		  }
		  catch (Exception e)
		  {
		  		  e.printStackTrace();
		  }
		  // After a failure the list may be empty or partial. It is the same object that
		  // onPostExecute reads.
		  return balls;
		  
  	    }

	
	@Override
	protected Object doInBackground(Object[] params)
	{
		return fetchLunchResults();
	}
	
	
	protected void onPostExecute( Object lunchResult)
	{
		// Fewer than seven entries, as after a failed download, means the lunch draw was not read.
		Numbers_class.hasLunchResults = balls.size() > 6;
		if (Numbers_class.hasLunchResults)
		{
		lunchBall1 = (String) balls.get(0);
		lunchBall2 = (String) balls.get(1);
		lunchBall3 = (String) balls.get(2);
		lunchBall4 = (String) balls.get(3);
		lunchBall5 = (String) balls.get(4);
		lunchBall6 = (String) balls.get(5);
		lunchBall7 = (String) balls.get(6);
		
		Numbers_class.lunchBall1 = lunchBall1;
		Numbers_class.lunchBall2 = lunchBall2;
		Numbers_class.lunchBall3 = lunchBall3;		
		Numbers_class.lunchBall4 = lunchBall4;		
		Numbers_class.lunchBall5 = lunchBall5;		
		Numbers_class.lunchBall6 = lunchBall6;		
		Numbers_class.lunchBonusBall = lunchBall7;	
    Numbers_class.lunchDrawDate = drawDate;	
		}
		
    // Exactly seven entries means no teatime booster was found, so the lunchtime set is used.
    if (balls.size() == 7)
    {
		// TeatimeResultsTask sets this same field from the teatime draw it reads.
		Numbers_class.hasTeaResults = false;

		Intent intent = new Intent(activity, FlatHome.class);
		activity.startActivity(intent);
		// The 0 means no enter animation. This call must directly follow startActivity to apply to
		// this transition.
		activity.overridePendingTransition( 0, R.anim.exit_slide_down);

    }    
    else
    {
    	new TeatimeResultsTask(activity).execute();
    }

		
	}
}
