/*
 * Downloads the latest teatime draw in the background and shows it on the TeaBalls screen.
 * doInBackground builds one .gif URL per ball from each image's alt text, main balls first and
 * booster after, decodes the first seven into bitmap fields and then reads the draw date.
 * onPostExecute, on the UI thread, copies those fields into the activity's views in the same order
 * and shows a dialog when the sixth bitmap is missing. These fields are the only channel between
 * the two phases.
 */
package jma.fortyninesjma.app;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * This subclass of AsyncTask loads the teatime ball images and the draw date from the LatestResults page
 * and shows them in the TeaBalls layout. If the result is not available yet, a dialog
 * tells the user when the teatime draw takes place.
 */

final class TeaBallImagesTask extends AsyncTask
{
	// an array to hold the url of all the ball images
	private ArrayList imageUrls = new ArrayList();
	/**
	 * Its layout must hold the drawDate, numbers_image to numbers_image6 and bonus_label ids that
	 * onPostExecute fills.
	 */
	private TeaBalls activity;
	/**
	 * Decoded in the background and read in onPostExecute; each stays null if its download is
	 * never reached.
	 */
	private Bitmap ball1Image;
	private Bitmap ball2Image;
	private Bitmap ball3Image;
	private Bitmap ball4Image;
	private Bitmap ball5Image;
	private Bitmap ball6Image;
	private Bitmap ball7Image; 	 
	/**
	 * Stays null when the page lacks the title or a download above fails first.
	 */
	private String drawDate;

	TeaBallImagesTask(TeaBalls tb){
		this.activity = tb;
	}
	

	// This is the part that runs in the background, 
	// Opens a data stream from the web, using JSOUP
	// then extracts the individual balls from the results page
	//
	private ArrayList fetchBallImages() {

		try {

			
			String url = "http://49s.co.uk/49s/LatestResults.aspx";
			// No timeout or user agent is set here, so Jsoup's defaults apply.
			Document doc = Jsoup.connect(url).get();	
			Elements returnedValues = doc.select("[id=ctl00_BodyContent_main_drawTea] img[alt]");
			Elements boosterRet = doc.select("[id=BoosterBallTea] img[alt]");
			
			for (Element name : returnedValues) {
				// Each alt text names an image file; an alt of 7 gives a URL ending in
				// fortyninesballs/7.gif.
				String returnedValue = "http://49s.co.uk/images/fortyninesballs/" + name.attr("alt") + ".gif";

				imageUrls.add(returnedValue);
			}
			// Booster URLs are added after the main balls, so with six main balls the booster sits
			// at index 6.
			for (Element bonusBall : boosterRet) {
				String bonusUrl = "http://49s.co.uk/images/fortyninesballs/" + bonusBall.attr("alt") + ".gif";

				imageUrls.add(bonusUrl);
			}

			
			// Downloads run in order; with fewer than seven URLs, get throws, the catch ends the
			// method, and the later bitmaps and drawDate stay null.
			URL ball1ImageUrl = new URL(((String) imageUrls.get(0)));
			ball1Image = BitmapFactory.decodeStream(ball1ImageUrl.openStream());
			URL ball2ImageUrl = new URL(((String) imageUrls.get(1)));
			ball2Image = BitmapFactory.decodeStream(ball2ImageUrl.openStream());
			URL ball3ImageUrl = new URL(((String) imageUrls.get(2)));
			ball3Image = BitmapFactory.decodeStream(ball3ImageUrl.openStream());
			URL ball4ImageUrl = new URL(((String) imageUrls.get(3)));
			ball4Image = BitmapFactory.decodeStream(ball4ImageUrl.openStream());
			URL ball5ImageUrl = new URL(((String) imageUrls.get(4)));
			ball5Image = BitmapFactory.decodeStream(ball5ImageUrl.openStream());
			URL ball6ImageUrl = new URL(((String) imageUrls.get(5)));
			ball6Image = BitmapFactory.decodeStream(ball6ImageUrl.openStream());
			URL ball7ImageUrl = new URL(((String) imageUrls.get(6)));
			ball7Image = BitmapFactory.decodeStream(ball7ImageUrl.openStream());


			    // getElementById returns null when the id is absent, and the resulting exception
			    // is caught below.
			    Element h2Text = doc.getElementById("ctl00_BodyContent_results_title_text");
			    Elements drawDateClass = h2Text.getElementsByTag("h2");	
			    String dateText = "";
			    
			    for (Element els : drawDateClass)
			    {
		 				// drawDate takes the running concatenation, so two h2 elements give both
		 				// texts joined with no separator.
		 				dateText += els.text();
		 				drawDate = dateText;
			    }
			
			
		}
		 catch (IOException e) {
			// Failures only print a line; whatever fields were filled are still shown by
			// onPostExecute.
			System.out.println("IOExeption Caught");
		}
		catch (Exception e)
		{
			System.out.println("Exeption Caught");
		}
		// onPostExecute reads the bitmap and date fields rather than this return value.
		return imageUrls;

	}
	
	
	protected Object doInBackground(Object[] params)
	{
		return fetchBallImages();
     	
	}

	
	/**
	 * Runs on the UI thread after doInBackground, so the views can be changed here.
	 */
	protected void onPostExecute( Object result)
	{

		TextView drawDateText = (TextView) activity.findViewById(R.id.drawDate);
				 drawDateText.setText(drawDate);
		
		ImageView theBall = (ImageView) activity.findViewById(R.id.numbers_image);
		theBall.setImageBitmap(ball1Image);
	
	 	theBall = (ImageView) activity.findViewById(R.id.numbers_image1);
	 	theBall.setImageBitmap(ball2Image);
	 	
	 	theBall = (ImageView) activity.findViewById(R.id.numbers_image2);
	 	theBall.setImageBitmap(ball3Image);
	 		 	
	 	theBall = (ImageView) activity.findViewById(R.id.numbers_image3);
	 	theBall.setImageBitmap(ball4Image);

	 	theBall = (ImageView) activity.findViewById(R.id.numbers_image4);
	 	theBall.setImageBitmap(ball5Image);
	 	
	 	theBall = (ImageView) activity.findViewById(R.id.numbers_image5);
	 	theBall.setImageBitmap(ball6Image);
	 	
	 	theBall = (ImageView) activity.findViewById(R.id.numbers_image6);
	 	theBall.setImageBitmap(ball7Image);
	 	activity.setProgressBarIndeterminateVisibility(false);
	 	
		// A null sixth image marks the teatime result as not ready; with five URLs, get(5) throws
		// and ball6Image stays null.
		if (ball6Image == null)
		{
			AlertDialog.Builder teatimeNotAvailable = new AlertDialog.Builder(activity);
		 	teatimeNotAvailable
		 		.setTitle("Result not available")
		 		.setMessage("The Teatime draw is at 17:49")
		 		.setPositiveButton("OK", new AlertDismissListener(activity))
		 		.show();
		 	// Blanks the booster label while no full result is shown.
		 	TextView boosterText = (TextView) activity.findViewById(R.id.bonus_label);
			boosterText.setText("");
		}		
		
		else
		{
		 	TextView boosterText = (TextView) activity.findViewById(R.id.bonus_label);
			boosterText.setText("Booster");
		}
		
	}
}
