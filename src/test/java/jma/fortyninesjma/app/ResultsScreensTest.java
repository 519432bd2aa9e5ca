/*
 * Loads the served draws through launch() so that Numbers_class holds them. It then checks that
 * FlatLunchBalls and FlatTeaBalls show those draws and lead to each other and home. The class also
 * holds the texts and next helpers that the other screen tests import.
 */
package jma.fortyninesjma.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ResultsScreensTest extends SiteTest
{
    /**
     * Appends each view's text followed by "|", so one assertEquals checks several fields and
     * their order at once. An id that isn't a TextView throws ClassCastException.
     */
    static String texts(Activity screen, int... ids)
    {
        StringBuilder shown = new StringBuilder();
        for (int id : ids)
        {
            shown.append(((TextView) screen.findViewById(id)).getText()).append('|');
        }
        return shown.toString();
    }

    static String next(Activity screen)
    {
        // getNextStartedActivity removes the intent it returns, so successive clicks each see
        // their own. It throws if nothing was started.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void lunchScreenShowsTheDrawAndLeadsToTeaAndHome() throws Exception
    {
        serve(LUNCH, TEA);
        // launch must come first, because the screen reads the static results the splash loaded.
        launch();

        FlatLunchBalls lunch = Robolectric.buildActivity(FlatLunchBalls.class).setup().get();
        // The bonus field shows the booster, 9, not the line's seventh number, 18, unlike the
        // past-results screens.
        assertEquals("16/12/2026| 5|13|24|29|36|47| 9|", texts(lunch, R.id.drawDate, R.id.lunch_ball_1,
                R.id.lunch_ball_2, R.id.lunch_ball_3, R.id.lunch_ball_4, R.id.lunch_ball_5, R.id.lunch_ball_6,
                R.id.lunch_ball_bon));

        lunch.findViewById(R.id.teatime_btn_result).performClick();
        assertEquals(FlatTeaBalls.class.getName(), next(lunch));
        lunch.findViewById(R.id.back_button).performClick();
        assertEquals(FlatHome.class.getName(), next(lunch));
    }

    @Test
    public void withoutTeatimeTheTeaButtonOnlyToasts() throws Exception
    {
        serve(LUNCH);
        launch();

        FlatLunchBalls lunch = Robolectric.buildActivity(FlatLunchBalls.class).setup().get();
        lunch.findViewById(R.id.teatime_btn_result).performClick();

        assertEquals("Results not available at this time", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lunch).getNextStartedActivity());
    }

    @Test
    public void teaScreenShowsTheDrawAndLeadsToLunchAndHome() throws Exception
    {
        serve(LUNCH, TEA);
        launch();

        FlatTeaBalls tea = Robolectric.buildActivity(FlatTeaBalls.class).setup().get();
        assertEquals("16/12/2026| 6|15|20|32|40|48| 3|", texts(tea, R.id.drawDate, R.id.tea_ball_1,
                R.id.tea_ball_2, R.id.tea_ball_3, R.id.tea_ball_4, R.id.tea_ball_5, R.id.tea_ball_6,
                R.id.tea_ball_bon));

        tea.findViewById(R.id.lunchtime_btn_result_t).performClick();
        assertEquals(FlatLunchBalls.class.getName(), next(tea));
        tea.onBackPressed();
        assertEquals(FlatHome.class.getName(), next(tea));
    }
}
