package jma.fortyninesjma.app;

import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

// This subclass gets previous results and loads them into the main layout

final class PreviousResultsTask extends AsyncTask
{
	// an array to hold all the balls that we are extracting from the web
	private ArrayList balls = new ArrayList();
	private AutoHistory history;
	// The history balls are separate strings becuase we need to load these
	// sets of balls into separate static fields of the Numbers_class
	private String historyBall1;
	private String historyBall2;
	private String historyBall3;
	private String historyBall4;
	private String historyBall5;
	private String historyBall6;
	private String historyBall7;
  private String booster;
  

	PreviousResultsTask(AutoHistory history)
	{
		this.history = history;
	}

	// This is the part that runs in the background,
	// Opens a data stream from the web, using JSOUP
	// then extracts the individual balls from the results page
	//

	private ArrayList fetchHistoryResults()
	{
    // selects the ball images of the chosen date and draw type
    String resultsWanted = "p[date="+AutoHistory.dayOfMonth+"/"+AutoHistory.month+"/"+AutoHistory.year+"][id="+history.drawTime+"]  img[alt]";
    
    try
		{
      
      String url = "http://www.49s.co.uk/49s/PreviousResults.aspx";
      // The request waits at most 1000 * 10 = 10,000 ms for the page.
      Document doc = Jsoup.connect(url)
          .userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
          .timeout(1000 * 10)
          .get();
       
          Elements results = doc.select(resultsWanted);
          
          for (Element name : results) {
      
            String result = name.attr("alt");
            
            balls.add(result);
      }
     
      System.out.println("HISTORY_NULL : "+balls + resultsWanted);
      
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// After a failure the list is empty or partial. onPostExecute reads this same list.
		return balls;

	}


	@Override
	protected Object doInBackground(Object[] params)
	{

		return fetchHistoryResults();
	}

	@Override
	protected void onPostExecute( Object historyResults)
	{
		
    // At least seven entries are needed to fill the Numbers_class fields, and an eighth entry is
    // taken as the booster.
    if (balls.size()>6)
    {
		historyBall1 = (String) balls.get(0);
		historyBall2 = (String) balls.get(1);
		historyBall3 = (String) balls.get(2);
		historyBall4 = (String) balls.get(3);
		historyBall5 = (String) balls.get(4);
		historyBall6 = (String) balls.get(5);
		historyBall7 = (String) balls.get(6);
		if (balls.size() > 7)
		{
		this.booster = (String) balls.get(7);
		}

    System.out.println("the mBall variables are loaded as = "+historyBall1+" "+historyBall2+" "+historyBall3+" "+historyBall4+" "+historyBall5+" "+historyBall6+" "+historyBall7+" "+this.booster);

		Numbers_class.historyBall1 = historyBall1;
		Numbers_class.historyBall2 = historyBall2;
		Numbers_class.historyBall3 = historyBall3;
		Numbers_class.historyBall4 = historyBall4;
		Numbers_class.historyBall5 = historyBall5;
		Numbers_class.historyBall6 = historyBall6;
		Numbers_class.historyBonusBall = historyBall7;

    }
    else
    {
      // An empty list from a failed download also lands here.
      Toast.makeText(history, "Sorry, no data found in this date range", Toast.LENGTH_LONG).show();  
    }
		
		// The views are filled whenever the balls above were stored, with or without a booster.
		if (balls.size() > 6)
		{		
		TextView hist_ball__1_text = (TextView) history.findViewById(R.id.hist_ball_1);
		 		// Single-digit values get a leading space so they line up with two-digit ones, for
		 		// example 7 shows as " 7".
		 		if(Numbers_class.historyBall1.length() < 2)
		 		{
		 			hist_ball__1_text.setText(" "+Numbers_class.historyBall1); // if single digit 
		 		}
		 		else
		 		{
		 			hist_ball__1_text.setText(Numbers_class.historyBall1);
		    }
		 		
		TextView hist_ball__2_text = (TextView) history.findViewById(R.id.hist_ball_2);
      	if(Numbers_class.historyBall2.length() < 2)
		 	{
		 		hist_ball__2_text.setText(" "+Numbers_class.historyBall2); // need a space in front of the text to pad out
		 	}
	      	else
	      	{
	      	hist_ball__2_text.setText(Numbers_class.historyBall2);
	      	}
	      	
      	TextView hist_ball__3_text = (TextView) history.findViewById(R.id.hist_ball_3);
		 	if(Numbers_class.historyBall3.length() < 2)
			 	{
				 hist_ball__3_text.setText(" "+Numbers_class.historyBall3);
			 	}
		 	else
		      {
		 	 		hist_ball__3_text.setText(Numbers_class.historyBall3);
		      }
		 	  	
      	TextView hist_ball__4_text = (TextView) history.findViewById(R.id.hist_ball_4);
		 	if(Numbers_class.historyBall4.length() < 2)
		 	{
		 		hist_ball__4_text.setText(" "+Numbers_class.historyBall4);
		 	}
		 	else
		      {
		 	 	hist_ball__4_text.setText(Numbers_class.historyBall4);
		      }

		TextView hist_ball__5_text = (TextView) history.findViewById(R.id.hist_ball_5);
		 	 	if(Numbers_class.historyBall5.length() < 2)
					{
					hist_ball__5_text.setText(" "+Numbers_class.historyBall5);
					}
			 	else
			      	{
				 	hist_ball__5_text.setText(Numbers_class.historyBall5);
			      	}
		 	 
	    TextView hist_ball__6_text = (TextView) history.findViewById(R.id.hist_ball_6);
	    		if(Numbers_class.historyBall6.length() < 2)
				 	{
					hist_ball__6_text.setText(" "+Numbers_class.historyBall6);
				 	}
				else
		      	{
				hist_ball__6_text.setText(Numbers_class.historyBall6);
				}

	    // The seventh entry goes to the hist_ball_bon view.
	    TextView hist_ball__7_text = (TextView) history.findViewById(R.id.hist_ball_bon);
	    		if(Numbers_class.historyBonusBall.length() < 2)
					{
					hist_ball__7_text.setText(" "+Numbers_class.historyBonusBall);
					}
				else
				{
			 	hist_ball__7_text.setText(Numbers_class.historyBonusBall);
				}

		}

	}

}
