package jma.fortyninesjma.app;

import android.content.Intent;

import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;

import site.ResultsSite;

/**
 * The README's start command: runs the app from its launcher, Splash_Activity, under Robolectric
 * against the results website stand-in serving stubs/site/draws.txt, opens the screen it reaches
 * and prints it with the results it loaded. Not part of the test run.
 */
public class LaunchApp extends SiteTest
{
    @Test
    public void start() throws Exception
    {
        ResultsSite site = ResultsSite.start(Paths.get("stubs/site/draws.txt"));
        Intent next = launch();
        Robolectric.buildActivity(FlatHome.class, next).setup();
        site.stop();

        System.out.println("Reached screen: " + next.getComponent().getShortClassName());
        if (Numbers_class.hasLunchResults)
        {
            System.out.println("Lunchtime " + Numbers_class.lunchDrawDate + ": " + String.join(" ",
                    Numbers_class.lunchBall1, Numbers_class.lunchBall2, Numbers_class.lunchBall3, Numbers_class.lunchBall4,
                    Numbers_class.lunchBall5, Numbers_class.lunchBall6) + ", booster " + Numbers_class.lunchBonusBall);
        }
        if (Numbers_class.hasTeaResults)
        {
            System.out.println("Teatime " + Numbers_class.teaDrawDate + ": " + String.join(" ",
                    Numbers_class.teaBall1, Numbers_class.teaBall2, Numbers_class.teaBall3, Numbers_class.teaBall4,
                    Numbers_class.teaBall5, Numbers_class.teaBall6) + ", booster " + Numbers_class.teaBonusBall);
        }
    }
}
