package com.elrora.mmsdk;

import android.util.Log;

/**
 * Settings of the monitoring SDK: the level Log2 starts with, and where the config is fetched.
 */
public class SdkSettings {
	public static int logLevel = Log.DEBUG;
	public static String configUrl = Constants.CONFIG_URL;
}
