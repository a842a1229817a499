package com.bradevik.customunityproject.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bradevik.customunityproject.PersistentData;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedules local notifications through AlarmManager, using request codes REQUEST_CODE_BASE +
 * index. The count is persisted so alarms can still be cancelled after the process restarts.
 */
public class NotificationSender {
	private Context mContext;
	private List<PendingIntent> mPendingIntents;
	private static final int REQUEST_CODE_BASE = 5120000;

	public NotificationSender(Context context) {
		mContext = context;
		mPendingIntents = new ArrayList<PendingIntent>();

		int numPendingNotifications = PersistentData.from(mContext).getPendingNotifications();
		Intent intent = new Intent(mContext, NotificationReceiver.class);
		for (int i = 0; i < numPendingNotifications; i++) {
			// FLAG_NO_CREATE only looks up alarms that already exist, so entries may be null;
			// cancelNotifications skips those. The lookup intent has no extras, which is fine
			// because extras are not used to match PendingIntents.
			mPendingIntents.add(PendingIntent.getBroadcast(mContext, REQUEST_CODE_BASE + i, intent, PendingIntent.FLAG_NO_CREATE));
		}
	}

	public void schedule(String text, int delayInSeconds) {
		schedule(text, delayInSeconds, "default");
	}

	public void schedule(String text, int delayInSeconds, String notificationName) {
		// The index of this notification according to the order in which they're being sent
		int notificationId = REQUEST_CODE_BASE + mPendingIntents.size();

		// The intent used to get the receiver to display the upcoming notification
		Intent intent = new Intent(mContext, NotificationReceiver.class);
		intent.putExtra("message", text);
		intent.putExtra("notificationName", notificationName);
		intent.putExtra("notificationId", notificationId);

		// Creating pending intent to access the broadcast receiver
		PendingIntent pi = PendingIntent.getBroadcast(mContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Setting up the alarm for the specific delay time in seconds
		AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		// Multiplying by 1000L does the math as a long, so large delays don't overflow int; for
		// example 3,000,000 s gives 3,000,000,000 ms.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (delayInSeconds * 1000L), pi);

		// Adding the intent to a list in case we want to cancel it later
		mPendingIntents.add(pi);
		PersistentData.from(mContext).setPendingNotificationCount(mPendingIntents.size());
	}

	public void cancelNotifications() {
		for (PendingIntent pi : mPendingIntents) {
			if (pi != null) {
				AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
				alarmManager.cancel(pi);
			}
		}

		// The persisted count is not reset here, so a new instance will look up those request
		// codes again and find null entries.
		mPendingIntents.clear();
	}

}
