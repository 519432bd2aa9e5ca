/*
 * Decides at start-up whether the app has current results. In the background it loads the
 * latest-results page and collects the image alt text of the lunchtime balls, then the lunchtime
 * and teatime booster balls, in that order. With fewer than three values it clears both result
 * flags in Numbers_class and opens FlatHome directly; otherwise it sets both flags and hands off
 * to LunchResultsTask. All navigation happens inside doInBackground, and onPostExecute has an
 * empty body.
 */
package jma.fortyninesjma.app;

import android.content.Intent;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

final class LatestResultsFetchTask extends AsyncTask {
    private ArrayList balls=new ArrayList();
    private Splash_Activity splashActivity;

    LatestResultsFetchTask(Splash_Activity splashActivity)
    {
        this.splashActivity = splashActivity;
    }

    private ArrayList fetchLatestResults()
    {
        try
        {
            Document iDoc= Jsoup.connect("http://49s.co.uk/49s/LatestResults.aspx")
                    .userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
                    .timeout(5000)
                    .get();

            Elements lBalls=iDoc.select("[id=ctl00_BodyContent_main_drawLunch] img[alt]");
            Elements boosterBall=iDoc.select("[id=BoosterBallLunch] img[alt]");
            Elements teaBooster=iDoc.select("[id=BoosterBallTea] img[alt]");

            for(Element ball:lBalls)
            {
                String bString=ball.attr("alt");
                balls.add(bString);
            }

            for(Element booster:boosterBall)
            {
                String boosterString=booster.attr("alt");

                balls.add(boosterString);
            }
            for(Element booster:teaBooster)
            {
                String teaString=booster.attr("alt");

                balls.add(teaString);

            }

            // Example: finding two values gives size 2, so the app opens without numbers; three or
            // more, from any mix of the three selections, mark both lunch and tea results as
            // present.
            if(balls.size()<3)
            {//If there are less than 3 balls, start the regular app without numbers. otherwise, keep loading the results.
                Numbers_class.hasTeaResults=false;
                Numbers_class.hasLunchResults=false;

                Intent next=new Intent(splashActivity,FlatHome.class);
                splashActivity.startActivity(next);

                // 0 means FlatHome gets no enter animation, while the splash screen leaves with
                // the exit_slide_down animation.
                splashActivity.overridePendingTransition(0,R.anim.exit_slide_down);
            }
            else
            {
                Numbers_class.hasTeaResults=true;
                Numbers_class.hasLunchResults=true;
                new LunchResultsTask(splashActivity).execute();
            }
        }
        catch(IOException e)
        {
            // If the download fails, neither branch above runs, so no flag changes and this task
            // launches nothing.
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return balls;
    }

    @Override
    protected final Object doInBackground(Object[] args)
    {
        return fetchLatestResults();
    }

    @Override
    protected final void onPostExecute(Object result)
    {
    }
}
