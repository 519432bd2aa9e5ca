package android.support.v7.a;

import android.app.Activity;

/**
 * Plain stand-in for the support library's action-bar base activity: a plain Activity.
 */
public class d extends Activity {
}
