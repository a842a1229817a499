package com.elrora.mmsdk;

import android.util.Log;

/**
 * Writes exceptions to logcat under its own tag; it must not go through Log2, which calls it.
 */
public class ExceptionReporter {
	private static final String TAG = "ExceptionReporter";

	public static void report(Exception e) {
		Log.e(TAG, "Exception reported: " + e, e);
	}
}
