package com.appsflyer;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AppsFlyer, which can't be had here: it keeps its settings and logs each report with
 * them.
 */
public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static String appsFlyerKey;
    private static String currencyCode;
    private static String appUserId;

    public static void setAppsFlyerKey(String key) {
        appsFlyerKey = key;
    }

    public static void setCurrencyCode(String code) {
        currencyCode = code;
    }

    public static void setAppUserId(String id) {
        appUserId = id;
    }

    /**
     * Only writes a log line here, whereas the AppsFlyer SDK sends the report to its servers.
     */
    public static void sendTracking(Context context) {
        Log.d(TAG, "sendTracking " + settings(context));
    }

    public static void sendTrackingWithEvent(Context context, String eventName, String eventValue) {
        Log.d(TAG, "sendTrackingWithEvent " + eventName + "=" + eventValue + " " + settings(context));
    }

    private static String settings(Context context) {
        return "[app=" + context.getPackageName() + ", key=" + appsFlyerKey + ", currency=" + currencyCode
                + ", user=" + appUserId + "]";
    }
}
