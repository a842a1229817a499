package com.google.analytics.tracking.android;

import android.util.Log;

/**
 * Stand-in for Google Analytics' logger, which can't be had here; it logs the level it is set to.
 */
public class Logger {

    public enum LogLevel {
        VERBOSE
    }

    public void setLogLevel(LogLevel level) {
        Log.d("GoogleAnalytics", "log level " + level);
    }
}
