/*
 * Tests RandomGenerator on its own: the ball-count dialog it shows on start, how many fields each
 * choice fills, and the buttons whose behaviour depends on the Numbers_class flags.
 */
package jma.fortyninesjma.app;

import static jma.fortyninesjma.app.ResultsScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RandomGeneratorTest
{
    private static final int[] BALLS = {R.id.rnd_ball_1, R.id.rnd_ball_2, R.id.rnd_ball_3,
        R.id.rnd_ball_4, R.id.rnd_ball_5, R.id.rnd_ball_6};

    private static RandomGenerator random()
    {
        return Robolectric.buildActivity(RandomGenerator.class).setup().get();
    }

    @Test
    public void eachChoiceFillsThatManyFieldsFromOneTo49()
    {
        // Choices 0 to 3 mean 3 to 6 balls. A fresh screen each time makes its own dialog the
        // latest one.
        for (int choice = 0; choice < 4; choice++)
        {
            RandomGenerator random = random();
            // The sixth field's text before choosing is the untouched value that fields past the
            // chosen count must keep.
            String before = ((TextView) random.findViewById(BALLS[5])).getText().toString();

            AlertDialog howMany = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("How many balls", shadowOf(howMany).getTitle());
            assertEquals((choice + 3) + " balls", howMany.getListView().getAdapter().getItem(choice));
            // Clicking position choice calls BallCountListener with which equal to choice. For
            // example, choice 1 gives 4 balls: fields 0 to 3 get numbers, and fields 4 and 5 keep
            // their old text.
            howMany.getListView().performItemClick(null, choice, choice);

            for (int i = 0; i < choice + 3; i++)
            {
                int ball = Integer.parseInt(((TextView) random.findViewById(BALLS[i])).getText().toString());
                assertTrue(ball >= 1 && ball <= 49);
            }
            for (int i = choice + 3; i < 6; i++)
            {
                assertEquals(before, ((TextView) random.findViewById(BALLS[i])).getText().toString());
            }
        }
    }

    @Test
    public void buttonsOpenResultsOrToastAndGoBackHome()
    {
        Numbers_class.hasLunchResults = false;
        Numbers_class.hasTeaResults = true;
        RandomGenerator random = random();

        random.findViewById(R.id.lunchtime_btn_random).performClick();
        assertEquals("Results not available at this time", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(random).getNextStartedActivity());
        random.findViewById(R.id.teatime_btn_random).performClick();
        assertEquals(FlatTeaBalls.class.getName(), next(random));
        random.findViewById(R.id.back_button).performClick();
        assertEquals(FlatHome.class.getName(), next(random));
        // The back key must lead home just as the back button does.
        random.onBackPressed();
        assertEquals(FlatHome.class.getName(), next(random));
    }
}
