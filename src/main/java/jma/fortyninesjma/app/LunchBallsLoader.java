/*
 * Background task that scrapes the latest lunchtime draw page with Jsoup, builds ball image URLs
 * from img alt texts, downloads seven images and reads the draw heading, then fills the LunchBalls
 * activity's views. doInBackground does all network work off the UI thread and stores its results
 * in fields. onPostExecute then runs on the UI thread and reads those fields, so the fields are
 * the hand-off between the two steps. The returned URL list is not used by onPostExecute.
 */
package jma.fortyninesjma.app;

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

final class LunchBallsLoader extends AsyncTask<Integer, Integer, ArrayList<String>>
{
	/**
	 * Filled with the main draw URLs first, then the booster URLs, each in page order.
	 */
	private ArrayList<String> imageUrls = new ArrayList<String>();
	/**
	 * Decoded in order from URLs 0 to 6 and shown in numbers_image through numbers_image6
	 * respectively.
	 */
	private Bitmap ballImage1;
	private Bitmap ballImage2;
	private Bitmap ballImage3;
	private Bitmap ballImage4;
	private Bitmap ballImage5;
	private Bitmap ballImage6;
	private Bitmap ballImage7;
	/**
	 * Concatenated text of every h2 under the results title element.
	 */
	private String drawDate;
	/**
	 * Activity whose views onPostExecute looks up by id and fills.
	 */
	private LunchBalls balls;

	LunchBallsLoader(LunchBalls currentBalls){
		balls = currentBalls;
	}

	/**
	 * Runs on the background thread. An exception is printed, and any bitmaps not yet decoded,
	 * and the date, stay null.
	 */
	private ArrayList<String> fetchResults(){

		try{
            //Get the page
			Document doc = Jsoup.connect("http://49s.co.uk/49s/LatestResults.aspx").get();

			// Each alt attribute of an img in the lunch draw container becomes one URL; for
			// example, alt "12" yields a URL ending in "12.gif".
			for (Element matchBall: doc. select("[id=ctl00_BodyContent_main_drawLunch] img[alt]")) {
				String imageUrl = "http://49s.co.uk/images/fortyninesballs/" + matchBall.attr("alt") + ".gif";
				imageUrls.add(imageUrl);
			}

			// Booster images are appended after the main balls, so they follow them in the list
			// and in the image views.
			for (Element bbImage: doc. select("[id=BoosterBallLunch] img[alt]")){
				String imageUrl = "http://49s.co.uk/images/fortyninesballs/" + bbImage.attr("alt") + ".gif";
				imageUrls.add(imageUrl);
			}

            // Needs at least seven URLs; with fewer, get throws and the catch below ends the
            // fetch, so the later images and the date stay null.
            URL image1Url = new URL(imageUrls.get(0));
            URL image2Url = new URL(imageUrls.get(1));
            URL image3Url = new URL(imageUrls.get(2));
            URL image4Url = new URL(imageUrls.get(3));
            URL image5Url = new URL(imageUrls.get(4));
            URL image6Url = new URL(imageUrls.get(5));
            URL image7Url = new URL(imageUrls.get(6));

            // Each openStream is a separate network read; decodeStream returns null for data it
            // cannot decode, which leaves that view empty.
            ballImage1 = BitmapFactory.decodeStream(image1Url.openStream());
            ballImage2 = BitmapFactory.decodeStream(image2Url.openStream());
            ballImage3 = BitmapFactory.decodeStream(image3Url.openStream());
            ballImage4 = BitmapFactory.decodeStream(image4Url.openStream());
            ballImage5 = BitmapFactory.decodeStream(image5Url.openStream());
            ballImage6 = BitmapFactory.decodeStream(image6Url.openStream());
            ballImage7 = BitmapFactory.decodeStream(image7Url.openStream());

            // If the title element is missing, getElementById returns null and the next line
            // throws; the generic catch then leaves drawDate null even though the bitmaps are
            // already set.
            Element h2Text = doc.getElementById("ctl00_BodyContent_results_title_text");
            Elements headings = h2Text.getElementsByTag("h2");
            String dateText = "";
            // drawDate is reassigned on each pass, so after the loop it holds all h2 texts joined
            // with no separator; for example, headings "A" and "B" give "AB".
            for (Element heading : headings) {
                dateText += heading.text();
                drawDate = dateText;
            }

		}
		catch (IOException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// The list is returned even when it is partly filled or empty.
		return imageUrls;
	}

	@Override
	protected ArrayList<String> doInBackground(Integer... params) {
		return fetchResults();
	}

    @Override
    protected void onPostExecute(ArrayList<String> results) {
        // Null bitmaps or a null date clear the matching views rather than throwing, so a failed
        // fetch shows blanks.
        TextView textDrawDate = (TextView) balls.findViewById(R.id.drawDate);
        textDrawDate.setText(drawDate);
        ImageView image1 = (ImageView) balls.findViewById(R.id.numbers_image);
        image1.setImageBitmap(ballImage1);
        ImageView image2 = (ImageView) balls.findViewById(R.id.numbers_image1);
        image2.setImageBitmap(ballImage2);
        ImageView image3 = (ImageView) balls.findViewById(R.id.numbers_image2);
        image3.setImageBitmap(ballImage3);
        ImageView image4 = (ImageView) balls.findViewById(R.id.numbers_image3);
        image4.setImageBitmap(ballImage4);
        ImageView image5 = (ImageView) balls.findViewById(R.id.numbers_image4);
        image5.setImageBitmap(ballImage5);
        ImageView image6 = (ImageView) balls.findViewById(R.id.numbers_image5);
        image6.setImageBitmap(ballImage6);
        ImageView image7 = (ImageView) balls.findViewById(R.id.numbers_image6);
        image7.setImageBitmap(ballImage7);

        TextView bonusLabel = (TextView) balls.findViewById(R.id.bonus_label);
        // The bonus label text is set in code each time results load.
        bonusLabel.setText("Booster");

        // Turns off the indeterminate progress indicator after both success and failure, since
        // this method runs either way.
        balls.setProgressBarIndeterminateVisibility(false);
    }
}
