package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

/**
 * Plain stand-in for the screens' analytics tracker: it records and sends nothing.
 */
public class o {

    private static final o tracker = new o();

    public static o a(Context context) {
        return tracker;
    }

    // a screen starts
    public void a(Activity activity) {
    }

    // a screen stops
    public void a() {
    }
}
