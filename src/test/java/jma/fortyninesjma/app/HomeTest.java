package jma.fortyninesjma.app;

import static jma.fortyninesjma.app.ResultsScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
    /**
     * Two days in milliseconds, so a first launch set this far back is more than a day old.
     */
    private static final long TWO_DAYS = 2L * 24 * 60 * 60 * 1000;

    private static FlatHome home()
    {
        return Robolectric.buildActivity(FlatHome.class).setup().get();
    }

    @Test
    public void homeButtonsOpenTheScreensOrToastWithoutResults()
    {
        Numbers_class.hasLunchResults = true;
        Numbers_class.hasTeaResults = false;
        FlatHome home = home();

        home.findViewById(R.id.lunchtime_btn).performClick();
        assertEquals(FlatLunchBalls.class.getName(), next(home));
        home.findViewById(R.id.teatime_btn).performClick();
        // Teatime has no results here, so the click only toasts, and the null next activity shows
        // nothing was started.
        assertEquals("Results not available at this time", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.random_btn).performClick();
        assertEquals(RandomGenerator.class.getName(), next(home));
        home.findViewById(R.id.history_btn).performClick();
        assertEquals(ResultHistory.class.getName(), next(home));
    }

    /** Opens the bookmaker list with the button and chooses an item: the map search it starts. */
    static Uri chooseBookie(Activity screen, int button, int item)
    {
        screen.findViewById(button).performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Where do you put your 49's on ?", shadowOf(list).getTitle());
        String bookie = screen.getResources().getStringArray(R.array.which_bookies)[item];
        assertEquals(bookie, list.getListView().getAdapter().getItem(item));
        // The item doubles as list position and id, and the click runs the dialog's listener for
        // that position.
        list.getListView().performItemClick(null, item, item);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The expected URI is built from the same array string with Uri.encode, so names with
        // spaces or apostrophes compare equal.
        assertEquals("geo:0,0?q=" + Uri.encode(bookie), search.getData().toString());
        return search.getData();
    }

    @Test
    public void everyClosestButtonSearchesTheMapForTheChosenBookmaker()
    {
        Numbers_class.hasLunchResults = false;
        Numbers_class.hasTeaResults = false;
        // Two items on the same screen must give different searches, showing that the chosen
        // position is the one used.
        assertNotEquals(chooseBookie(home(), R.id.closest_btn, 0), chooseBookie(home(), R.id.closest_btn, 1));
        chooseBookie(Robolectric.buildActivity(FlatLunchBalls.class).setup().get(), R.id.bookies_btn_results, 2);
        chooseBookie(Robolectric.buildActivity(FlatTeaBalls.class).setup().get(), R.id.bookies_btn_results_t, 3);
        chooseBookie(Robolectric.buildActivity(RandomGenerator.class).setup().get(), R.id.closest_btn_random, 1);
    }

    private static void setLaunches(long count, long firstLaunch)
    {
        // commit writes synchronously, so the values are stored before the next home() reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
                .putLong("launch_count", count).putLong("date_firstlaunch", firstLaunch).commit();
    }

    private static void press(Dialog dialog, String word)
    {
        // Assumes the dialog's content holds one ViewGroup whose children are text buttons, and
        // clicks every child whose text equals the word. A word that matches nothing clicks
        // nothing, and the test's later isShowing check then fails.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++)
        {
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals(word))
            {
                buttons.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void rateIsPromptedFromTheFifthLaunchADayAfterTheFirst()
    {
        setLaunches(0, System.currentTimeMillis() - TWO_DAYS);
        // Four launches from a stored count of 0, with the first launch two days back, must show
        // no dialog. Then a count of 10 with the first launch set to now checks that many launches
        // alone don't prompt within the first day.
        for (int i = 0; i < 4; i++)
        {
            home();
        }
        setLaunches(10, System.currentTimeMillis());
        home();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // A stored count of 4 and a first launch two days old make this the fifth launch, so the
        // rate dialog shows.
        setLaunches(4, System.currentTimeMillis() - TWO_DAYS);
        FlatHome home = home();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        press(rate, "Rate Lazy 49's");

        Intent store = shadowOf(home).getNextStartedActivity();
        // The store URI carries the app's package name.
        assertEquals(Uri.parse("market://details?id=jma.fortyninesjma.app"), store.getData());
        assertFalse(rate.isShowing());
    }

    @Test
    public void remindLaterPromptsAgainAndNoThanksNeverAgain()
    {
        setLaunches(4, System.currentTimeMillis() - TWO_DAYS);
        home();
        Dialog rate = ShadowDialog.getLatestDialog();
        press(rate, "Remind me later");
        assertFalse(rate.isShowing());

        home();
        Dialog again = ShadowDialog.getLatestDialog();
        // A different dialog shows that "Remind me later" lets the next launch prompt again.
        assertNotEquals(rate, again);
        press(again, "No, thanks");
        assertFalse(again.isShowing());

        home();
        // After "No, thanks" the latest dialog is still the old one, so this launch showed none.
        assertEquals(again, ShadowDialog.getLatestDialog());
    }
}
