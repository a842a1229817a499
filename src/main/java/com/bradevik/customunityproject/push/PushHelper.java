/*
 * Registers the device with Google Cloud Messaging and passes the resulting token to persistent
 * storage, analytics and a caller's callback. initPush checks Play Services, then caches a
 * GoogleCloudMessaging client and any stored ID that is still valid for this app version, then
 * starts a background registration. The static client, ID and callback are shared by every call.
 * sendTestPush reuses the client that initPush sets up and numbers its upstream messages from a
 * shared counter.
 */
package com.bradevik.customunityproject.push;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.bradevik.customunityproject.DeviceID;
import com.bradevik.customunityproject.PersistentData;
import com.bradevik.customunityproject.analytics.AnalyticsManager;
import com.bradevik.customunityproject.log.L;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class PushHelper {
	private final static String TAG = PushHelper.class.getSimpleName();
	
	private static GoogleCloudMessaging mGCM = null;
	private static String mGCMRegID = null;	
	/**
	 * Each initPush call replaces this, so only the latest callback is notified, and it runs on
	 * the background thread.
	 */
	private static PushTokenEvent mCallback = null;
	
	public interface PushTokenEvent {
		void onPushTokenSuccess(String pushToken);
	}
	
	/**
	 * Incremented before use, so the first upstream message id is "1".
	 */
	static AtomicInteger msgId = new AtomicInteger();
	
	public static void initPush(final Context context, PushTokenEvent callback) {
		mCallback = callback;
		if (checkPlayServices(context)) {
			mGCM = GoogleCloudMessaging.getInstance(context);
			mGCMRegID = getRegistrationId(context);

			registerInBackground(context);

		} else {
			L.i(TAG, "No valid Google Play Services APK found.");
		}
	}
	
	
	/**
	 * Returns "" when no ID is stored or when its saved version code differs from the current one;
	 * for example, an ID saved under version 3 is dropped once the app reports 4.
	 */
	private static String getRegistrationId(Context context) {
		PersistentData prefs = PersistentData.from(context);
		String registrationId = prefs.getGCMRegistrationID();
		if (registrationId.isEmpty()) {
			L.i(TAG, "Registration not found.");
			return "";
		}
		// A stored registration ID from a different app version is discarded.
		int registeredVersion = prefs.getGCMRegisteredAppVersion();
		int currentVersion = DeviceID.getAppVersionCode(context);
		if (registeredVersion != currentVersion) {
			L.i(TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}

	
	/**
	 * Returns false on any non-success result, and logs "not supported" only for errors that are
	 * not user-recoverable.
	 */
	private static boolean checkPlayServices(Context context) {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				L.i(TAG, "This device is not supported.");
			}
			return false;
		}
		return true;
	}

	private static void registerInBackground(final Context context) {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				String msg = "";
				try {
					if (mGCM == null) {
						mGCM = GoogleCloudMessaging.getInstance(context);
					}
					L.i(TAG, "ready to register");
					mGCMRegID = mGCM.register("YOUR_GCM_SENDER_ID");
					msg = "Device registered";

					// Persist the regID
					storeRegistrationId(context, mGCMRegID);
					
					//notify analytics manager
					AnalyticsManager.from(context).updatePushToken(mGCMRegID);
					
					if (mCallback != null) {
						mCallback.onPushTokenSuccess(mGCMRegID);
					}
				} catch (IOException ex) {
					// On failure nothing is stored, and neither analytics nor the callback is
					// told; only the error text reaches the log.
					msg = "Error :" + ex.getMessage();
				}
				return msg;
			}

			@Override
			protected void onPostExecute(String msg) {
				L.d(TAG, msg);
			}
		}.execute(null, null, null);
	}
	
    // Send an upstream message.
    public static void sendTestPush() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    Bundle data = new Bundle();
                    data.putString("my_message", "Hello World");
                    data.putString("my_action",
                            "com.google.android.gcm.demo.app.ECHO_NOW");
                    String id = Integer.toString(msgId.incrementAndGet());
                    mGCM.send("YOUR_GCM_SENDER_ID@gcm.googleapis.com", id, data);
                    msg = "Sent message";
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                L.i(TAG, msg );
            }
        }.execute(null, null, null);
    }
	
	/**
	 * The version code is saved with the ID so that getRegistrationId can reject it after an app
	 * update.
	 */
	protected static void storeRegistrationId(Context context, String GCMRegID) {
		PersistentData.from(context).setGCMRegistrationID(GCMRegID);
		PersistentData.from(context).setGCMRegisteredAppVersion(DeviceID.getAppVersionCode(context));
	}
	
	
}
