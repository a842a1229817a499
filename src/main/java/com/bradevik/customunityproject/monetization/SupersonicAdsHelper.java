/*
 * Keeps an Activity and a Supersonic Ads publisher in static fields set by init, then opens the
 * offer wall through that publisher on the Activity's UI thread; init must run before
 * showOfferWall.
 */
package com.bradevik.customunityproject.monetization;

import android.app.Activity;
import android.content.Context;

import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.listeners.OnOfferWallListener;

public class SupersonicAdsHelper {

    private static Activity mContext;

    private static SSAPublisher mPublisher;

    public static void init(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        mContext = (Activity) context;
        mPublisher = SSAFactory.getPublisherInstance(mContext);
    }


    public void showOfferWall(final String appKey, final String userId, final OnOfferWallListener listener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mPublisher.showOfferWall(appKey, userId, null, listener);
            }
        };

        // The publisher call is posted to the UI thread, so it can run after this method returns.
        mContext.runOnUiThread(runnable);
    }

}
