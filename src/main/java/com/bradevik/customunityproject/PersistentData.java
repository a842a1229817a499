/*
 * Lazily created singleton that stores a device ID, a pending-notification count, and the GCM
 * registration ID with its app version in one private SharedPreferences file. from() creates the
 * instance on its first call and returns that same instance afterwards, ignoring any later
 * context. close() drops both static references, so the next from() reopens the file. Getters
 * return an empty string, 0 or -1 when a key is unset.
 */
package com.bradevik.customunityproject;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistentData {

	private static final String KEY_DEVICE_ID = "com.bradevik.bittersam.deviceID";
	private static final String KEY_NOTIFICATION_COUNT = "com.bradevik.pengi.notificationCount";

	private static final String KEY_GCM_REG_ID = "com.bradevik.bittersam.registration.id";
	private static final String KEY_GCM_REG_APP_VERSION = "com.bradevik.bittersam.appVersion";

	private static PersistentData mInstance = null;
	/**
	 * Static and assigned by the constructor, so every accessor throws after close() until from()
	 * is called again.
	 */
	private static SharedPreferences mPrefs = null;

	private PersistentData(Context context){
		mPrefs = context.getSharedPreferences(Configs.PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	}

	public static PersistentData from(Context context) {
		if(mInstance == null) {
			mInstance = new PersistentData(context);
		}
		return mInstance;
	}

	//Read and write persistent data

	public String getDeviceID(){
		return mPrefs.getString(KEY_DEVICE_ID, "");
	}

	public void setDeviceID(String deviceID){
		// commit writes synchronously and returns whether it succeeded; each setter here discards
		// that result.
		mPrefs.edit().putString(KEY_DEVICE_ID, deviceID).commit();
	}

	public int getPendingNotifications()
	{
		return mPrefs.getInt(KEY_NOTIFICATION_COUNT, 0);
	}

	public void setPendingNotificationCount(int pendingNotificationsCount){
		mPrefs.edit().putInt(KEY_NOTIFICATION_COUNT, pendingNotificationsCount).commit();
	}

	public String getGCMRegistrationID() {
		return mPrefs.getString(KEY_GCM_REG_ID, "");
	}

	public void setGCMRegistrationID(String regID){
		mPrefs.edit().putString(KEY_GCM_REG_ID, regID).commit();
	}

	public int getGCMRegisteredAppVersion(){
		return mPrefs.getInt(KEY_GCM_REG_APP_VERSION, -1);
	}

	public void setGCMRegisteredAppVersion(int regAppVersion){
		mPrefs.edit().putInt(KEY_GCM_REG_APP_VERSION, regAppVersion).commit();
	}

	/**
	 * Clears the instance before the prefs, so the next from() builds a new instance and reassigns
	 * mPrefs.
	 */
	public void close(){
		mInstance = null;
		mPrefs = null;
	}
}
