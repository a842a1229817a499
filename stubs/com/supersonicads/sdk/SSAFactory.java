package com.supersonicads.sdk;

import android.app.Activity;

/**
 * Stand-in for Supersonic Ads' factory, which can't be had here.
 */
public class SSAFactory {

    public static SSAPublisher getPublisherInstance(Activity activity) {
        return new SSAPublisher(activity);
    }
}
