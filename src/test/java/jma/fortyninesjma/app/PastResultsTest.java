/*
 * Checks the two past-results screens, ResultHistory and AutoHistory. Each search sets a draw type
 * in the spinner and a date in the picker, presses OK and reads the seven ball fields. Both
 * screens run the same checkScreen on the same draws, so they must answer alike.
 */
package jma.fortyninesjma.app;

import static jma.fortyninesjma.app.ResultsScreensTest.next;
import static jma.fortyninesjma.app.ResultsScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PastResultsTest extends SiteTest
{
    private static final int[] BALLS = {R.id.hist_ball_1, R.id.hist_ball_2, R.id.hist_ball_3,
        R.id.hist_ball_4, R.id.hist_ball_5, R.id.hist_ball_6, R.id.hist_ball_bon};

    /** Chooses the draw type and the date as a user would and presses OK; returns the balls shown. */
    private static String search(Activity screen, int drawType, int year, int month, int day, boolean found)
            throws InterruptedException
    {
        ((Spinner) screen.findViewById(R.id.sp)).setSelection(drawType);
        // Idling lets the spinner's selection reach its listener before the date changes.
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePicker) screen.findViewById(R.id.datePicker)).updateDate(year, month - 1, day);
        String before = texts(screen, BALLS);
        ShadowToast.reset();
        screen.findViewById(R.id.ok_results_btn).performClick();
        // A found draw ends the wait when the fields change. A missing draw ends it on a toast,
        // which is why the toast was reset first.
        waitFor(found ? () -> !texts(screen, BALLS).equals(before) : () -> ShadowToast.getLatestToast() != null);
        return texts(screen, BALLS);
    }

    private void checkScreen(Activity screen) throws InterruptedException
    {
        // Position 1 picks teatime. The seventh field shows the line's seventh number, 27, not the
        // booster 3, and single digits are padded with a space.
        assertEquals(" 6|15|20|32|40|48|27|", search(screen, 1, 2026, 12, 16, true));
        assertEquals(" 4|12|19|27|33|41| 8|", search(screen, 0, 2026, 12, 14, true));

        // There is no teatime on 14/12, so the fields keep the previous lunchtime result and only
        // the toast reports the miss.
        assertEquals(" 4|12|19|27|33|41| 8|", search(screen, 1, 2026, 12, 14, false));
        assertEquals("Sorry, no data found in this date range", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.back_button).performClick();
        assertEquals(FlatHome.class.getName(), next(screen));
    }

    @Test
    public void resultHistoryShowsTheChosenDraw() throws Exception
    {
        serve("14/12/2026 Lunchtime 4 12 19 27 33 41 8 22", LUNCH, TEA);
        checkScreen(Robolectric.buildActivity(ResultHistory.class).setup().get());
    }

    @Test
    public void autoHistoryShowsTheChosenDraw() throws Exception
    {
        serve("14/12/2026 Lunchtime 4 12 19 27 33 41 8 22", "13/12/2026 Lunchtime 3 11 18 26 34 45 7", LUNCH, TEA);
        AutoHistory screen = Robolectric.buildActivity(AutoHistory.class).setup().get();
        // a draw with no booster ball is shown too
        assertEquals(" 3|11|18|26|34|45| 7|", search(screen, 0, 2026, 12, 13, true));
        checkScreen(screen);
    }
}
