/*
 * Holds compile-time constants: on/off switches for four log severities, keys and tokens for
 * third-party services, the preferences file name that PersistentData opens, and a ladder of
 * numeric log levels.
 */
package com.bradevik.customunityproject;

public class Configs {

    /**
     * All four severity switches are compile-time false.
     */
    public static final boolean DEBUG_LOGS_ENABLED = false;
    public static final boolean INFO_LOGS_ENABLED = false;
    public static final boolean WARNING_LOGS_ENABLED = false;
    public static final boolean ERROR_LOGS_ENABLED = false;

    public static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
    public static final String LOGENTRIES_TOKEN = "YOUR_LOGENTRIES_TOKEN";
    public static final String APPS_FLYER_KEY = "YOUR_APPS_FLYER_KEY";

    public static final String PREFERENCE_FILE_NAME = "prefs.dat";

    public static final String PUSH_SENDER_KEY = "YOUR_PUSH_SENDER_ID";

    /**
     * LOG_LEVEL equals LOG_LEVEL_NONE; the levels rise with verbosity, from error at 1 through
     * debug at 4.
     */
    private static final int LOG_LEVEL = 0;
    private static final int LOG_LEVEL_NONE = 0;
    private static final int LOG_LEVEL_ERROR = 1;
    private static final int LOG_LEVEL_WARNING = 2;
    private static final int LOG_LEVEL_INFO = 3;
    private static final int LOG_LEVEL_DEBUG = 4;
}
