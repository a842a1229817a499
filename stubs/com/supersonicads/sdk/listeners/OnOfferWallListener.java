package com.supersonicads.sdk.listeners;

/**
 * Stand-in for Supersonic Ads' offer wall listener, which can't be had here.
 */
public interface OnOfferWallListener {
    void onOWShowSuccess();

    void onOWShowFail(String description);
}
