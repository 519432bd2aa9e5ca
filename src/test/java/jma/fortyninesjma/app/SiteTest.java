package jma.fortyninesjma.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.ResultsSite;

/** Tests that run the app against the results website stand-in, serving draws they write. */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteTest
{
    static final String LUNCH = "16/12/2026 Lunchtime 5 13 24 29 36 47 18 9";
    static final String TEA = "16/12/2026 Teatime 6 15 20 32 40 48 27 3";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ResultsSite site;

    void serve(String... draws) throws Exception
    {
        Path file = folder.newFile("draws.txt").toPath();
        Files.write(file, Arrays.asList(draws));
        site = ResultsSite.start(file);
    }

    @After
    public void stopSite() throws Exception
    {
        if (site != null)
        {
            site.stop();
        }
    }

    /** Idles the main looper while the app's tasks run, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Launches the app from its splash screen and returns the screen it opened. */
    static Intent launch() throws InterruptedException
    {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }
}
