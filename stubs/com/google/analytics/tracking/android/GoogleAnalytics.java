package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics' entry point, which can't be had here.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance = null;
    private final Logger logger = new Logger();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }
}
