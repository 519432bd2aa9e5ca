package jma.fortyninesjma.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends SiteTest
{
    @Test
    public void bothDrawsAreLoadedAndHomeOpens() throws Exception
    {
        serve("15/12/2026 Lunchtime 7 14 21 28 35 42 3 49", LUNCH, TEA);

        Intent next = launch();

        assertEquals(FlatHome.class.getName(), next.getComponent().getClassName());
        assertTrue(Numbers_class.hasLunchResults);
        assertTrue(Numbers_class.hasTeaResults);
        assertEquals("16/12/2026", Numbers_class.lunchDrawDate);
        // 18 is missing from the expected text because the stored bonus is the booster, the line's
        // last number, 9.
        assertEquals("5 13 24 29 36 47 9", String.join(" ", Numbers_class.lunchBall1, Numbers_class.lunchBall2,
                Numbers_class.lunchBall3, Numbers_class.lunchBall4, Numbers_class.lunchBall5,
                Numbers_class.lunchBall6, Numbers_class.lunchBonusBall));
        assertEquals("16/12/2026", Numbers_class.teaDrawDate);
        assertEquals("6 15 20 32 40 48 3", String.join(" ", Numbers_class.teaBall1, Numbers_class.teaBall2,
                Numbers_class.teaBall3, Numbers_class.teaBall4, Numbers_class.teaBall5,
                Numbers_class.teaBall6, Numbers_class.teaBonusBall));
    }

    @Test
    public void aDayWithoutTeatimeHasNoTeaResults() throws Exception
    {
        serve(LUNCH);

        assertEquals(FlatHome.class.getName(), launch().getComponent().getClassName());
        assertTrue(Numbers_class.hasLunchResults);
        assertFalse(Numbers_class.hasTeaResults);
        assertEquals("9", Numbers_class.lunchBonusBall);
    }

    @Test
    public void noDrawsOpensHomeWithoutResults() throws Exception
    {
        serve();
        // Set to true first, so the assertion shows that the launch cleared the flag rather than
        // finding it false already.
        Numbers_class.hasLunchResults = true;

        assertEquals(FlatHome.class.getName(), launch().getComponent().getClassName());
        assertFalse(Numbers_class.hasLunchResults);
        assertFalse(Numbers_class.hasTeaResults);
    }

    @Test
    public void aFailedResultsDownloadOpensHomeWithoutResults() throws Exception
    {
        // The socket is closed when the block ends, leaving a loopback port with no listener, so
        // proxied downloads fail to connect.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // as LatestResultsFetchTask leaves them when it found results and starts LunchResultsTask
        Numbers_class.hasLunchResults = true;
        Numbers_class.hasTeaResults = true;
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).get();
        // The task runs on a splash that was built but never set up, so only this task's failure
        // path is exercised.
        new LunchResultsTask(splash).execute();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(FlatHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Numbers_class.hasLunchResults);
        assertFalse(Numbers_class.hasTeaResults);
        System.clearProperty("http.proxyHost");
    }

    @Test
    public void noConnectionShowsSorryAndOkClosesTheApp()
    {
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class);
        Splash_Activity splash = controller.get();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both network types are emptied before setup, so the connection check in onCreate finds
        // none.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        controller.setup();
        AlertDialog sorry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sorry", shadowOf(sorry).getTitle());
        sorry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the button's handler finish the activity before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
    }
}
