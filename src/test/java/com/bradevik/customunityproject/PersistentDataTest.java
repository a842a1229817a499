/*
 * Writes the device id, the pending notification count and the GCM registration id with its app
 * version, then closes the store. It then checks that all four come back when the store is
 * reopened. The first instance is taken from an activity and the second from the application
 * context, and both must reach the same stored data.
 */
package com.bradevik.customunityproject;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PersistentDataTest extends GameTestBase {

    @Test
    public void storedDataOutlivesCloseAndReload() {
        PersistentData data = PersistentData.from(launch(launchIntent()).get());
        data.setDeviceID("device-7");
        data.setPendingNotificationCount(3);
        data.setGCMRegistrationID("reg-1");
        data.setGCMRegisteredAppVersion(1);
        data.close();

        PersistentData reloaded = PersistentData.from(app);
        assertEquals("device-7", reloaded.getDeviceID());
        assertEquals(3, reloaded.getPendingNotifications());
        assertEquals("reg-1", reloaded.getGCMRegistrationID());
        assertEquals(1, reloaded.getGCMRegisteredAppVersion());
    }
}
