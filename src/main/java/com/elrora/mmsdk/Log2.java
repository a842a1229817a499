/*
 * Wraps Android logcat with a global on/off switch, a minimum level and optional appending of each
 * line to a text file in the app's files directory. Each public level method checks the switch and
 * level, prefixes the message with the calling class and method (found by a fixed stack index),
 * writes it to the file, and then forwards it to android.util.Log under the shared tag. All state
 * is static and shared: file output happens only after initFileLogging has turned it on and set a
 * path from a non-null context. The file is deleted at init and after any write that leaves it
 * over 1 MiB. Failures go to ExceptionReporter and are never thrown to the caller.
 */
package com.elrora.mmsdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Log2 {
    static final int VERBOSE = Log.VERBOSE;
    static final int DEBUG = Log.DEBUG;
    static final int INFO = Log.INFO;
    static final int WARN = Log.WARN;
    static final int ERROR = Log.ERROR;
    static final int ASSERT = Log.ASSERT;

    private static String tag = "mmsdk";
    private static boolean enabled = true;
    private static boolean fileLogging = false;
    private static Context context = null;
    private static String logFilePath = null;
    /**
     * Minimum level, read once from SdkSettings when the class loads; with WARN (5), a call to d()
     * (DEBUG, 3) fails level <= DEBUG and logs nothing.
     */
    private static int level = SdkSettings.logLevel;

    private static void setEnabled (boolean enabled) {
        Log2.enabled = enabled;
    }

    /**
     * Removes any existing log file so each init starts a fresh file, and returns the path it set.
     * With a null context the path is null. When logToFile is false the path keeps its previous
     * value and is returned as is.
     */
    private static String initFileLogging(boolean logToFile, Context context) {
        fileLogging = logToFile;
        Log2.context = context;

        try {
            if (fileLogging) {
                logFilePath = (Log2.context != null)?(Log2.context.getFilesDir().getPath() + "/" + tag + ".txt"):null;
                if (logFilePath != null) {
                    File file = new File(logFilePath);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            /* Exception handler */
            ExceptionReporter.report(e);
        }
        return logFilePath;
    }

    private static boolean isEnabled () {
        return enabled;
    }

    private static void setLevel (int level) {
        // Values outside VERBOSE..ASSERT (2..7) are ignored, so the previous level stays.
        if (level >= Log2.VERBOSE && level <= Log2.ASSERT) {
            Log2.level = level;
        }
    }

    /**
     * Returns what Log.v returns, or 0 when the message is filtered out; the other level methods
     * follow the same pattern.
     */
    public static int v(String msg) {
        int res = 0;
        if (enabled && level <= VERBOSE) {
            // The prefix must be built here: callerClassMethod reads stack index 5, which counts
            // the frames of callerClassMethod, withCallerPrefix and this method above the real
            // caller, so adding a wrapper in between shifts the name it finds.
            msg = withCallerPrefix(msg);
            writeToFile(VERBOSE, msg, null);
            res = Log.v(tag, msg);
        }
        return res;
    }

    public static int d(String msg) {
        int res = 0;
        if (enabled && level <= DEBUG) {
            msg = withCallerPrefix(msg);
            writeToFile(DEBUG, msg, null);
            res = Log.d(tag, msg);
        }
        return res;
    }

    public static int i(String msg) {
        int res = 0;
        if (enabled && level <= INFO) {
            msg = withCallerPrefix(msg);
            writeToFile(INFO, msg, null);
            res = Log.i(tag, msg);
        }
        return res;
    }

    public static int w(String msg) {
        int res = 0;
        if (enabled && level <= WARN) {
            msg = withCallerPrefix(msg);
            writeToFile(WARN, msg, null);
            res = Log.w(tag, msg);
        }
        return res;
    }

    public static int e(String msg) {
        int res = 0;
        if (enabled && level <= ERROR) {
            msg = withCallerPrefix(msg);
            writeToFile(ERROR, msg, null);
            res = Log.e(tag, msg);
        }
        return res;
    }

    public static int s(String msg) {
        int res = 0;
        if (enabled && level <= ASSERT) {
            msg = withCallerPrefix(msg);
            writeToFile(ASSERT, msg, null);
            res = Log.wtf(tag, msg);
        }
        return res;
    }
    
    // Same as s(String), but logs under a fixed tag
    public static int x(String msg) {
        int res = 0;
        if (enabled && level <= ASSERT) {
            msg = withCallerPrefix(msg);
            writeToFile(ASSERT, msg, null);
            res = Log.wtf("iywtssdt", msg);
        }
        return res;
    }


    public static int s(Throwable throwable) {
        int res = 0;

        if (enabled && level <= ASSERT) {
            // Yields text such as "Exception caught : at com.a.Foo(Foo.java:42)". Both helpers
            // read index 4 because they are called directly from this method, one frame shallower
            // than the withCallerPrefix chain. Unlike the prefix, this uses the fully qualified
            // class name.
            String message = callerLocation();
            message = "at " + Log2.callerClassName() + message;
            message = "Exception caught : " + message;
            writeToFile(ASSERT, message, throwable);
            res = Log.wtf(tag, message, throwable);
        }
        return res;
    }

    private static String withCallerPrefix(String message) {
        return callerClassMethod() + ", " + message;
    }

    private static String callerLocation() {
        String location = "";
        try {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // If the stack is shorter than expected, the index throws, the error is reported, and
            // an empty location is returned.
            StackTraceElement caller = stackTraceElements[4];
            location = "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";
        } catch (Exception e){
            ExceptionReporter.report(e);
        }
        return location;
    }

    private static String callerClassMethod() {
        String caller = "";
        try {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            StackTraceElement callerFrame = stackTraceElements[5];
            String methodName = callerFrame.getMethodName();
            String className = callerFrame.getClassName();

            // Keeps only the simple name: "com.a.B" becomes "B". A name with no dot gives
            // lastIndexOf -1, so the substring starts at 0 and the whole name is kept.
            className = className.substring(className.lastIndexOf('.') + 1);
            caller = className + "." + methodName;
        }catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return caller;
    }

    private static String callerClassName() {
        String caller = "";
        try{
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            caller = stackTraceElements[4].getClassName();
        }catch (Exception e){
            ExceptionReporter.report(e);
        }
        return caller;
    }

    /**
     * A level outside the six constants leaves the name empty.
     */
    private static String levelName(int level) {
        String name = "";
        switch (level) {
            case VERBOSE:
                name = "VERBOSE";
                break;
            case DEBUG:
                name = "DEBUG";
                break;
            case INFO:
                name = "INFO";
                break;
            case WARN:
                name = "WARN";
                break;
            case ERROR:
                name = "ERROR";
                break;
            case ASSERT:
                name = "ASSERT";
                break;
        }
        return name;
    }

    private static String currentTime() {
        String currentTime = "";
        try{
            Date currentTimestamp = new Date();
            // A new formatter is created on each call, so no SimpleDateFormat instance, which is
            // not thread-safe, is shared between logging threads.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.US);
            // Times use this fixed zone ID rather than the device's zone.
            sdf.setTimeZone(TimeZone.getTimeZone("IST"));
            currentTime = sdf.format(currentTimestamp);
        } catch (Exception ex) {
            ExceptionReporter.report(ex);
            currentTime = "Exception in getCurrentTime() check using debugger/logcat";
        }
        return currentTime;
    }

    /**
     * Builds the same path as initFileLogging from the currently stored context.
     */
    private static String logFilePath() {
        return (context != null)?(context.getFilesDir().getPath() + "/" + tag + ".txt"):null;
    }

    private static void writeToFile(int level, String message, Throwable throwable) {
        try {
            if (fileLogging) {
                // Line layout: "time, LEVEL, message", then, if a throwable is given, ", Exception
                // = ..." and its stack trace, then a newline.
                message = currentTime() + ", " + levelName(level) + ", " + message;
                if (throwable != null) {
                    message = message + ", Exception = " + throwable.toString();
                    StringWriter errors = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(errors));
                    message = message + "\n\r, stack = " + errors.toString();
                }
                message = message + "\n";
                FileOutputStream fOut = null;

                if(logFilePath != null) {
                    // The file is opened in append mode and closed after every single write, so no
                    // handle stays open between calls.
                    fOut = new FileOutputStream(logFilePath, true);
                }

                if (fOut != null) {
                    // getBytes uses the platform default charset.
                    fOut.write(message.getBytes());
                    fOut.close();

                    // The size check runs after the write, so an oversized file is removed whole,
                    // including the line just added, and the next write starts a new file.
                    File file = new File(logFilePath);
                    // delete the file if size is more than 1024 * 1024 = 1Mb
                    if (file.exists() && file.isFile() && file.length() > 1024 * 1024) {
                        file.delete();
                    }
                }
            }
        } catch (FileNotFoundException e) {
            /* Exception handler */
            ExceptionReporter.report(e);
        } catch (Exception e) {
            /* Exception handler */
            ExceptionReporter.report(e);
        }
    }
}
