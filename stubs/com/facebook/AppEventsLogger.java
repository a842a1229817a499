package com.facebook;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's app events logger, which can't be had here; it only logs.
 */
public class AppEventsLogger {

    public static void activateApp(Context context) {
        Log.d("Facebook", "activateApp " + context.getPackageName());
    }
}
