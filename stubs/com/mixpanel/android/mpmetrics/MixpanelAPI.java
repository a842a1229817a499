/*
 * Calls here only log, and getInstance ignores the context, keying by token alone; the real
 * library queues events and people updates and sends them to Mixpanel's servers.
 */
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Mixpanel, which can't be had here: one instance per token, and each call logs what
 * it is given.
 */
public class MixpanelAPI {
    private static final String TAG = "Mixpanel";
    private static final Map<String, MixpanelAPI> instances = new HashMap<String, MixpanelAPI>();

    private final String token;
    private final People people = new People();

    private MixpanelAPI(String token) {
        this.token = token;
    }

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI instance = instances.get(token);
        if (instance == null) {
            instance = new MixpanelAPI(token);
            instances.put(token, instance);
        }
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        Log.d(TAG, "track " + eventName + " " + properties);
    }

    public void identify(String distinctId) {
        Log.d(TAG, "identify " + distinctId);
    }

    public void flush() {
        Log.d(TAG, "flush " + token);
    }

    public People getPeople() {
        return people;
    }

    public class People {

        public void identify(String distinctId) {
            Log.d(TAG, "people identify " + distinctId);
        }

        public void set(JSONObject properties) {
            Log.d(TAG, "people set " + properties);
        }

        public void trackCharge(double amount, JSONObject properties) {
            Log.d(TAG, "people trackCharge " + amount + " " + properties);
        }

        public void setPushRegistrationId(String registrationId) {
            Log.d(TAG, "people setPushRegistrationId " + registrationId);
        }
    }
}
