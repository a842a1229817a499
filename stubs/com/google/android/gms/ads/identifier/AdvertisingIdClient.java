package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id client, which can't be had here. The id is a
 * random UUID made once and kept for the life of the process.
 */
public class AdvertisingIdClient {
    private static String advertisingId = null;

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, IllegalStateException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        synchronized (AdvertisingIdClient.class) {
            if (advertisingId == null) {
                advertisingId = UUID.randomUUID().toString();
            }
            return new Info(advertisingId);
        }
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
