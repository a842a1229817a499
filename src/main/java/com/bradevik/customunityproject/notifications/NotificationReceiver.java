/*
 * Builds and shows a notification when a scheduled broadcast arrives, taking the text, name and id
 * from the intent extras; tapping it opens MainActivity with the message attached and dismisses
 * the notification.
 */
package com.bradevik.customunityproject.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.bradevik.customunityproject.MainActivity;

public class NotificationReceiver extends BroadcastReceiver {

	@Override
    public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		String message = bundle.getString("message");
		String notificationName = bundle.getString("notificationName");
		// Used as the PendingIntent request code, so each scheduled id keeps its own tap intent.
		// It defaults to 0 when the extra is absent.
		int id = bundle.getInt("notificationId", 0);

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent myintent = new Intent(context, MainActivity.class);

		myintent.putExtra(MainActivity.KEY_STARTED_FROM_LOCAL_NOTIFICATION, message);
		PendingIntent contentIntent = PendingIntent.getActivity(context, id, myintent, 0);
		NotificationCompat.Builder builder =
				new NotificationCompat.Builder(context)
						.setSmallIcon(getNotificationIcon(context))
						.setDefaults(NotificationCompat.DEFAULT_ALL)
				.setContentTitle("Wonderball Heroes")
				.setStyle(new NotificationCompat.BigTextStyle()
						.bigText(message))
				.setContentText(message);

		builder.setContentIntent(contentIntent);
		builder.setAutoCancel(true);

		// The notification id is the name's hash, so a new notification with the same name
		// replaces the one already shown.
		notificationManager.notify(notificationName.hashCode(), builder.build());
	}

	/**
	 * Lollipop and later use a separate drawable, looked up by name; getIdentifier returns 0 if it
	 * is not found.
	 */
	private int getNotificationIcon(Context context) {
		boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);

		if (useWhiteIcon)
		{
			return context.getResources().getIdentifier("lollipop_app_icon", "drawable", context.getPackageName());
		}
		else
		{
			return context.getResources().getIdentifier("app_icon", "drawable", context.getPackageName());
		}
	}

}
