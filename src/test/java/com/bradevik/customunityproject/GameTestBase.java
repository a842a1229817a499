/*
 * Base class for the Robolectric tests. Its helpers launch MainActivity through its lifecycle,
 * search the logcat lines captured by ShadowLog, and add fake packages to the shadow package
 * manager. After each test it shuts down the AnalyticsManager and PersistentData instances, so the
 * next test does not reuse them.
 */
package com.bradevik.customunityproject;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.bradevik.customunityproject.analytics.AnalyticsManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches MainActivity as Android does and reads what the stand-ins were handed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    protected final Context app = RuntimeEnvironment.getApplication();

    protected static ActivityController<MainActivity> launch(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the controller returned
        // holds a resumed activity.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    protected static Intent launchIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /**
     * True if any message under the tag contains text as a substring. A line logged earlier in the
     * same test can therefore satisfy a later check.
     */
    protected static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    protected static void installPackage(String packageName) {
        // Only the package name is set, which is enough for getPackageInfo lookups by that name to
        // succeed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The singletons outlive a test in Robolectric's class loader, as they outlive an activity. */
    @After
    public void resetSingletons() {
        AnalyticsManager.from(app).onDestroy(null);
        PersistentData.from(app).close();
    }
}
