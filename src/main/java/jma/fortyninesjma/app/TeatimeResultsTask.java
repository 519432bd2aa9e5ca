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
 * Loads the teatime balls and draw date into Numbers_class, then opens FlatHome. It runs when
 * LunchResultsTask does not get exactly seven entries.
 */
final class TeatimeResultsTask extends AsyncTask
{
		// an array to hold all the balls that we are extracting from the web	
		  private ArrayList balls = new ArrayList();
      private String drawDate;
			private Splash_Activity activity;
		  // The teatime balls are separate strings becuase we need to load these 
		  // sets of balls into separate static fields of the Numbers_class
  	  private String teaBall1;
		  private String teaBall2;
		  private String teaBall3;
		  private String teaBall4;
		  private String teaBall5;
		  private String teaBall6;
		  private String teaBall7;
		  		  
		  TeatimeResultsTask(Splash_Activity parent)
		  {
		  	this.activity = parent;
		  }
		 
		  // This is the part that runs in the background, 
		  // Opens a data stream from the web, using JSOUP
		  // then extracts the individual balls from the results page
		  //
	      private ArrayList fetchTeatimeResults() {
		  	
		  	try {

			    String url = "http://49s.co.uk/49s/LatestResults.aspx";
	        // This uses the same page and the same 1000 * 10 ms limit as LunchResultsTask.
	        Document doc = Jsoup.connect(url)
	            .userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
	            .timeout(1000 *10)
	            .get();	
				  Elements results = doc.select("[id=ctl00_BodyContent_main_drawTea] img[alt]");
          Elements boosterResult = doc.select("[id=BoosterBallTea] img[alt]");
		  		 
			for (Element name : results) {
			   	String result = name.attr("alt");
				  balls.add(result);
			}
      // Booster entries are appended after the main draw balls, so the booster is last in the
      // list.
      for (Element name : boosterResult) {
        String boosResult = name.attr("alt");
        balls.add(boosResult);
      }      
        // A missing title element throws inside the try, so the balls already read are kept and
        // drawDate stays null.
        Element h2Text = doc.getElementById("ctl00_BodyContent_results_title_text");
        Elements drawDateClass = h2Text.getElementsByTag("h2");  
        String dateText = "";
        for (Element els : drawDateClass)
        {
          dateText += els.text();
          drawDate = dateText;
        }       
			  System.out.println("TEATIME : " + balls);
			 
		  }
		  catch (IOException e) {
		  		  e.printStackTrace();
		  }
		  catch (Exception e)
		  {
		  		  e.printStackTrace();
		  }
		  return balls;
		  
  	    }

	
	@Override
	protected Object doInBackground(Object[] params)
	{
		return fetchTeatimeResults();
	}

	
	protected void onPostExecute( Object teaResult)
	{		
		// FlatHome always opens from here; fewer than seven entries, as after a failed download,
		// means the teatime draw was not read.
		Numbers_class.hasTeaResults = balls.size() > 6;
		if (Numbers_class.hasTeaResults)
		{
		teaBall1 = (String) balls.get(0);
		teaBall2 = (String) balls.get(1);
		teaBall3 = (String) balls.get(2);
		teaBall4 = (String) balls.get(3);
		teaBall5 = (String) balls.get(4);
		teaBall6 = (String) balls.get(5);
		teaBall7 = (String) balls.get(6);
		
		Numbers_class.teaBall1 = teaBall1;
		Numbers_class.teaBall2 = teaBall2;
		Numbers_class.teaBall3 = teaBall3;		
		Numbers_class.teaBall4 = teaBall4;		
		Numbers_class.teaBall5 = teaBall5;		
		Numbers_class.teaBall6 = teaBall6;		
		Numbers_class.teaBonusBall = teaBall7;
    Numbers_class.teaDrawDate = drawDate;
		}
		
		Intent intent = new Intent(activity, FlatHome.class);
		activity.startActivity(intent);
		activity.overridePendingTransition( 0, R.anim.exit_slide_down);
	}
	
}
