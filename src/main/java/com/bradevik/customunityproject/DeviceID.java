/*
 * Reads the app's version name and code from the package manager's entry for the app's own
 * package, and the OS release from Build. Each getter looks the package info up anew, with no
 * caching.
 */
package com.bradevik.customunityproject;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Version facts of the app and the device, read from the app's package info and Build.
 */
public class DeviceID {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked so callers need no try block; both version getters go through
            // here and fail the same way.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getAppVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getAppVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
