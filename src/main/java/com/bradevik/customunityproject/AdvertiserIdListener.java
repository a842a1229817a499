/*
 * Callback passed to retrieveAdvertiserId; it runs on a background thread with the fetched ID.
 */
package com.bradevik.customunityproject;

public interface AdvertiserIdListener {

    public void onAdvertiserIdReceived(String id);

}
