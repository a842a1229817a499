/*
 * Every method only logs; the real EasyTracker sends hits to Google Analytics.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics' EasyTracker, which can't be had here; it logs what it is given.
 */
public class EasyTracker {
    private static final String TAG = "GoogleAnalytics";
    private static EasyTracker instance = null;

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        Log.d(TAG, "activityStart " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.d(TAG, "activityStop " + activity.getClass().getSimpleName());
    }

    public void send(Map<String, String> params) {
        Log.d(TAG, "send " + params);
    }
}
