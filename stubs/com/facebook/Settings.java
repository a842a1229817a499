package com.facebook;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's settings, which can't be had here; it only logs.
 */
public final class Settings {

    public static void sdkInitialize(Context context) {
        Log.d("Facebook", "sdkInitialize " + context.getPackageName());
    }
}
