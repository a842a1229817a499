/*
 * register makes a local random UUID and send only logs, where real GCM uses Google's servers.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Cloud Messaging, which can't be had here. Registering makes a new id;
 * upstream messages are logged.
 */
public class GoogleCloudMessaging {
    private static final String TAG = "GCM";
    private static GoogleCloudMessaging instance = null;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IOException("MISSING_SENDER");
        }
        String registrationId = UUID.randomUUID().toString();
        Log.d(TAG, "register " + String.join(",", senderIds) + ": " + registrationId);
        return registrationId;
    }

    public void send(String to, String msgId, Bundle data) throws IOException {
        Log.d(TAG, "send " + msgId + " to " + to + ": " + data);
    }
}
