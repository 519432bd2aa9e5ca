package jma.fortyninesjma.app;

import static jma.fortyninesjma.app.ResultsScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BallImagesTest extends SiteTest
{
    private static final int[] IMAGES = {R.id.numbers_image, R.id.numbers_image1, R.id.numbers_image2,
        R.id.numbers_image3, R.id.numbers_image4, R.id.numbers_image5, R.id.numbers_image6};

    private static void checkBalls(Activity screen) throws InterruptedException
    {
        waitFor(() -> texts(screen, R.id.bonus_label).equals("Booster|"));
        assertEquals("16/12/2026|", texts(screen, R.id.drawDate));
        for (int id : IMAGES)
        {
            BitmapDrawable ball = (BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable();
            assertEquals(40, ball.getBitmap().getWidth());
        }
    }

    @Test
    public void lunchBallImagesAreShown() throws Exception
    {
        serve(LUNCH);
        checkBalls(Robolectric.buildActivity(LunchBalls.class).setup().get());
    }

    @Test
    public void withoutALunchDrawTheLunchScreenStillFinishesLoading() throws Exception
    {
        serve(TEA);
        LunchBalls lunch = Robolectric.buildActivity(LunchBalls.class).setup().get();
        waitFor(() -> texts(lunch, R.id.bonus_label).equals("Booster|"));
        // Only the teatime draw is served, so the label still reaches "Booster" while the lunch
        // screen's first image holds a drawable with no bitmap.
        assertNull(((BitmapDrawable) ((ImageView) lunch.findViewById(R.id.numbers_image)).getDrawable()).getBitmap());
    }

    @Test
    public void teaBallImagesAreShown() throws Exception
    {
        serve(LUNCH, TEA);
        checkBalls(Robolectric.buildActivity(TeaBalls.class).setup().get());
    }

    @Test
    public void withoutTeatimeTheTeaScreenSaysWhenItIsDrawn() throws Exception
    {
        serve(LUNCH);
        TeaBalls tea = Robolectric.buildActivity(TeaBalls.class).setup().get();
        // The dialog appears only after loading ends, so the test idles the looper until one
        // exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog notYet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Result not available", shadowOf(notYet).getTitle());
        assertEquals("The Teatime draw is at 17:49", shadowOf(notYet).getMessage());
        assertEquals("|", texts(tea, R.id.bonus_label));
        // Idling after the click lets the dismiss run before isShowing is checked.
        notYet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notYet.isShowing());
    }
}
