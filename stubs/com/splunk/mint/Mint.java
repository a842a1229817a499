package com.splunk.mint;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Splunk Mint's crash reporting, which can't be had here; it logs what it is given.
 */
public class Mint {
    private static final String TAG = "Mint";

    public static void initAndStartSession(Context context, String apiKey) {
        Log.d(TAG, "initAndStartSession " + apiKey);
    }

    public static void disableNetworkMonitoring() {
        Log.d(TAG, "disableNetworkMonitoring");
    }

    public static void setUserIdentifier(String userIdentifier) {
        Log.d(TAG, "setUserIdentifier " + userIdentifier);
    }

    public static void logExceptionMessage(String key, String value, Exception exception) {
        Log.e(TAG, "logExceptionMessage " + key + "=" + value, exception);
    }
}
