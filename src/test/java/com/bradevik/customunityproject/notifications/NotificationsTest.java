/*
 * Follows a local notification from scheduleNotification through AlarmManager to
 * NotificationManager, and back into MainActivity through the tap intent. Robolectric's shadows
 * fire the alarms and read the posted notifications. A notification's id is its name's hashCode,
 * so a repeated name replaces the earlier notification. The pending count kept in PersistentData
 * lets a later activity cancel alarms that were set before a restart.
 */
package com.bradevik.customunityproject.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bradevik.customunityproject.MainActivity;
import com.bradevik.customunityproject.GameTestBase;
import com.bradevik.customunityproject.PersistentData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class NotificationsTest extends GameTestBase {

    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void fireNextAlarm() {
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        // Fires the earliest scheduled alarm, then idles the main looper so the broadcast it sends
        // is handled and the notification is posted.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(app.getMainLooper()).idle();
    }

    @Test
    public void alarmShowsTheNotificationAndTappingOpensTheGame() throws Exception {
        MainActivity activity = launch(launchIntent()).get();
        activity.scheduleNotification("Your lives are full", 3600, "lives");
        // Each scheduled notification adds one to the stored pending count.
        assertEquals(1, PersistentData.from(app).getPendingNotifications());
        long due = shadowOf(alarmManager).peekNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        // The delay is in seconds. Trigger time minus now must lie just under 3600 s, e.g.
        // 3,599,990 ms, to allow for time spent since scheduling.
        assertTrue(due > 3590 * 1000L && due <= 3600 * 1000L);

        fireNextAlarm();
        Notification notification = shadowOf(notificationManager).getNotification("lives".hashCode());
        assertEquals("Your lives are full", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The small icon is looked up by resource name, so the test resolves the same name to
        // compare ids.
        assertEquals(app.getResources().getIdentifier("lollipop_app_icon", "drawable", app.getPackageName()),
                notification.getSmallIcon().getResId());

        // The content intent's saved intent, launched as is, must restore the local notification
        // state.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity opened = launch(tap).get();
        assertTrue(opened.isStartedFromLocalNotification());
        assertEquals("Your lives are full", opened.getLocalNotificationMessage());
    }

    @Test
    public void aSecondAlarmWithTheSameNameReplacesTheNotification() {
        MainActivity activity = launch(launchIntent()).get();
        // Both use the name "daily", so after both alarms fire a single notification remains,
        // showing the later text.
        activity.scheduleNotification("first", 10, "daily");
        activity.scheduleNotification("second", 20, "daily");
        fireNextAlarm();
        fireNextAlarm();

        assertEquals(1, shadowOf(notificationManager).size());
        Notification notification = shadowOf(notificationManager).getNotification("daily".hashCode());
        assertEquals("second", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void cancelReachesAlarmsSetBeforeARestart() {
        MainActivity before = launch(launchIntent()).get();
        before.scheduleNotification("a", 60, "a");
        before.scheduleNotification("b", 120, "b");
        // Closing and reopening the store stands for a restart, so cancelling must rely on the
        // stored count to reach both alarms.
        PersistentData.from(app).close();

        MainActivity after = launch(launchIntent()).get();
        after.cancelLocalNotifications();
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }
}
