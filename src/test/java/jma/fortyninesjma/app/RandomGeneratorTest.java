package jma.fortyninesjma.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RandomGeneratorTest
{
    private static final int[] BALLS = {R.id.rnd_ball_1, R.id.rnd_ball_2, R.id.rnd_ball_3,
        R.id.rnd_ball_4, R.id.rnd_ball_5, R.id.rnd_ball_6};

    @Test
    public void fourBallsFillFourFieldsFromOneTo49()
    {
        RandomGenerator random = Robolectric.buildActivity(RandomGenerator.class).setup().get();
        String before = ((TextView) random.findViewById(BALLS[4])).getText().toString();

        AlertDialog howMany = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("4 balls", howMany.getListView().getAdapter().getItem(1));
        howMany.getListView().performItemClick(null, 1, 1);

        for (int i = 0; i < 4; i++)
        {
            int ball = Integer.parseInt(((TextView) random.findViewById(BALLS[i])).getText().toString());
            assertTrue(ball >= 1 && ball <= 49);
        }
        assertEquals(before, ((TextView) random.findViewById(BALLS[4])).getText().toString());
    }
}
