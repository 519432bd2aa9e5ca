/*
 * Fetches the results for one past draw and shows them on the history screen. In the background it
 * builds a jsoup selector from the static date chosen in ResultHistory and the activity's
 * drawType, downloads the results page and collects the alt text of each matching image into the
 * results list. On the main thread, onPostExecute needs at least eight values: it copies the first
 * seven into the history fields of Numbers_class and writes them, space-padded, into the hist_ball
 * views; with fewer it shows a toast instead.
 */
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

final class HistoryFetchTask extends AsyncTask
{

    private ResultHistory history;
    /**
     * Filled by fetchResults and read directly by onPostExecute, which ignores its result
     * parameter; both refer to this same list.
     */
    private ArrayList results=new ArrayList();
    private String ball1,ball2,ball3,ball4,ball5,ball6,ballBonus,ballExtra;

    HistoryFetchTask(ResultHistory history)
    {
        this.history = history;
    }

    private ArrayList fetchResults()
    {
        // Day and month are not zero-padded: day 5, month 3 and drawType Lunchtime give date=5/3/
        // followed by the year, and id=Lunchtime, so the page must use the same unpadded form for
        // a match.
        String historicSelectCriteria="p[date="+ResultHistory.selectedDay+"/"+ResultHistory.selectedMonth+"/"+ResultHistory.selectedYear+"][id="+history.drawType+"]  img[alt]";
        try
        {
            Document dDoc=Jsoup
                    .connect("http://www.history-results.example")
                    .userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
                    .timeout(10000)
                    .get();

            // Matches are img elements with an alt attribute inside a p whose date and id
            // attributes equal the chosen values; their document order decides which value becomes
            // which ball.
            Elements resultsRow= dDoc.select(historicSelectCriteria);

            for(Element ele:resultsRow)
            {
                String dString=ele.attr("alt");
                results.add(dString);
            }

            System.out.println("HISTORY_NULL : "+results+historicSelectCriteria);

        }
        catch(IOException e)
        {
            // A network failure or a timeout past the 10-second limit lands here. results keeps
            // whatever was added, possibly nothing, and onPostExecute shows the toast if fewer
            // than eight values arrived.
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return results;
    }

    @Override
    protected final Object doInBackground(Object[] args)
    {
        // Runs on a worker thread, so only the download and list filling happen here; all view
        // changes wait for onPostExecute on the main thread.
        return this.fetchResults();
    }

    @Override
    protected final void onPostExecute(Object result)
    {

        // More than 7 means eight or more values, at indexes 0 to 7, and anything past index 7 is
        // ignored; the eighth value, ballExtra, is only printed and is not stored in
        // Numbers_class.
        if(results.size()>7)
        {
            ball1=(String)results.get(0);
            ball2=(String)results.get(1);
            ball3=(String)results.get(2);
            ball4=(String)results.get(3);
            ball5=(String)results.get(4);
            ball6=(String)results.get(5);
            ballBonus=(String)results.get(6);
            ballExtra=(String)results.get(7);

            System.out.println("the mBall variables are loaded as = "+ball1+" "+ball2+" "+ball3+" "+ball4+" "+ball5+" "+ball6+" "+ballBonus+" "+ballExtra);

            Numbers_class.historyBall1=ball1;
            Numbers_class.historyBall2=ball2;
            Numbers_class.historyBall3=ball3;
            Numbers_class.historyBall4=ball4;
            Numbers_class.historyBall5=ball5;
            Numbers_class.historyBall6=ball6;
            Numbers_class.historyBonusBall=ballBonus;

        }
        else
        {
            // Any count from zero to seven ends here, including a failed download, and the ball
            // views keep their previous text.
            Toast.makeText(history, "Sorry, no data found in this date range", Toast.LENGTH_LONG).show();
        }

        //SET THE BALLS ONLY WHEN A FULL ROW OF DATA WAS FOUND. NO POINT IF THERE'S NO DATA!
        if(results.size()>7)
        {
            // Uses the same padding rule as the result screens: "4" becomes " 4" and "38" stays as
            // it is.
            TextView tx=(TextView) history.findViewById(R.id.hist_ball_1);
            if(Numbers_class.historyBall1.length()<2){tx.setText(" "+Numbers_class.historyBall1);}
            else{tx.setText(Numbers_class.historyBall1);}

            TextView tx2=(TextView) history.findViewById(R.id.hist_ball_2);
            if(Numbers_class.historyBall2.length()<2){tx2.setText(" "+Numbers_class.historyBall2);}
            else{tx2.setText(Numbers_class.historyBall2);}

            TextView tx3=(TextView) history.findViewById(R.id.hist_ball_3);
            if(Numbers_class.historyBall3.length()<2){tx3.setText(" "+Numbers_class.historyBall3);}
            else{tx3.setText(Numbers_class.historyBall3);}

            TextView tx4=(TextView) history.findViewById(R.id.hist_ball_4);
            if(Numbers_class.historyBall4.length()<2){tx4.setText(" "+Numbers_class.historyBall4);}
            else{tx4.setText(Numbers_class.historyBall4);}

            TextView tx5=(TextView) history.findViewById(R.id.hist_ball_5);
            if(Numbers_class.historyBall5.length()<2){tx5.setText(" "+Numbers_class.historyBall5);}
            else{tx5.setText(Numbers_class.historyBall5);}

            TextView tx6=(TextView) history.findViewById(R.id.hist_ball_6);
            if(Numbers_class.historyBall6.length()<2){tx6.setText(" "+Numbers_class.historyBall6);}
            else{tx6.setText(Numbers_class.historyBall6);}

            TextView tx7=(TextView) history.findViewById(R.id.hist_ball_bon);
            if(Numbers_class.historyBonusBall.length()<2){tx7.setText(" "+Numbers_class.historyBonusBall);}
            else{tx7.setText(Numbers_class.historyBonusBall);}

        }



    }
}
