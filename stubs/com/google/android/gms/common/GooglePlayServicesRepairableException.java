package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' exception, which can't be had here.
 */
public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(int errorCode) {
        super("Google Play services repairable: " + errorCode);
    }
}
