package com.bradevik.customunityproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.bradevik.customunityproject.analytics.AnalyticsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ActivityController<MainActivity> launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static Intent launchIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @After
    public void resetSingletons() {
        Context app = RuntimeEnvironment.getApplication();
        AnalyticsManager.from(app).onDestroy(null);
        PersistentData.from(app).close();
    }

    @Test
    public void startSetsUpServicesAndReadsTheLaunchIntent() {
        Intent intent = launchIntent().putExtra(MainActivity.KEY_STARTED_FROM_LOCAL_NOTIFICATION, "come back");
        ActivityController<MainActivity> controller = launch(intent);
        MainActivity activity = controller.get();

        assertTrue(activity.isStartedFromLocalNotification());
        assertEquals("come back", activity.getLocalNotificationMessage());
        assertTrue(logged("Mint", "initAndStartSession"));
        assertTrue(logged("Facebook", "activateApp"));

        activity.scheduleNotification("play", 60, "daily");
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        controller.pause().stop().destroy();
        assertTrue(logged("Mixpanel", "flush"));
    }
}
