/*
 * Tests GCM registration through PushHelper. When the Play Services package is installed, a stale
 * stored id is replaced by a new one. The new id is saved with the app version and handed to the
 * listener and to Mixpanel. Without that package, launching registers nothing and leaves the
 * stored id empty.
 */
package com.bradevik.customunityproject.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.bradevik.customunityproject.GameTestBase;
import com.bradevik.customunityproject.PersistentData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class PushHelperTest extends GameTestBase {

    @Before
    public void runTasksAtOnce() {
        // AsyncTasks run on the calling thread, so registration finishes inside the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void registersStoresTheIdAndHandsItOn() {
        PersistentData data = PersistentData.from(app);
        // An id stored under version 0 is stale for an app at version 1, so it must be replaced.
        data.setGCMRegistrationID("id-of-an-older-version");
        data.setGCMRegisteredAppVersion(0);
        // Adding this package makes the Play Services check pass.
        installPackage("com.google.android.gms");
        launch(launchIntent());

        final String[] token = new String[1];
        PushHelper.initPush(app, pushToken -> token[0] = pushToken);
        // Idling runs the work posted back to the main thread, including the listener call.
        shadowOf(app.getMainLooper()).idle();

        assertEquals(token[0], data.getGCMRegistrationID());
        assertNotEquals("id-of-an-older-version", token[0]);
        assertEquals(1, data.getGCMRegisteredAppVersion());
        assertTrue(logged("Mixpanel", "setPushRegistrationId " + token[0]));

        PushHelper.sendTestPush();
        // The test push is addressed to the sender id, suffixed with the GCM domain.
        assertTrue(logged("GCM", "to YOUR_GCM_SENDER_ID@gcm.googleapis.com"));
    }

    @Test
    public void withoutPlayServicesNothingRegisters() {
        launch(launchIntent());
        shadowOf(app.getMainLooper()).idle();
        // With no registration, the stored id reads as an empty string.
        assertEquals("", PersistentData.from(app).getGCMRegistrationID());
        assertTrue(ShadowLog.getLogsForTag("GCM").isEmpty());
    }
}
