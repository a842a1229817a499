package com.supersonicads.sdk;

import android.app.Activity;
import android.util.Log;

import com.supersonicads.sdk.listeners.OnOfferWallListener;

import java.util.Map;

/**
 * Stand-in for Supersonic Ads' publisher, which can't be had here: the offer wall shows when it is
 * given an app key and a user id, and the listener is told either way.
 */
public class SSAPublisher {
    private static final String TAG = "SupersonicAds";

    SSAPublisher(Activity activity) {
        Log.d(TAG, "publisher for " + activity.getClass().getSimpleName());
    }

    public void showOfferWall(String appKey, String userId, Map<String, String> extraParams, OnOfferWallListener listener) {
        if (appKey == null || appKey.isEmpty() || userId == null || userId.isEmpty()) {
            listener.onOWShowFail("Missing app key or user id");
        } else {
            Log.d(TAG, "showOfferWall " + appKey + " for " + userId);
            listener.onOWShowSuccess();
        }
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void release(Activity activity) {
        Log.d(TAG, "release");
    }
}
