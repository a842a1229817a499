/*
 * Thin wrappers over android.util.Log that drop a message when its level's flag in Configs is off.
 * The flag is checked at each call, so the caller still builds the message string even when
 * nothing is logged.
 */
package com.bradevik.customunityproject.log;

import android.util.Log;

import com.bradevik.customunityproject.Configs;

/**
 * Logs to logcat, each level behind its switch in Configs.
 */
public class L {

    public static void d(String tag, String msg) {
        if (Configs.DEBUG_LOGS_ENABLED) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (Configs.INFO_LOGS_ENABLED) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (Configs.ERROR_LOGS_ENABLED) {
            Log.e(tag, msg, throwable);
        }
    }
}
