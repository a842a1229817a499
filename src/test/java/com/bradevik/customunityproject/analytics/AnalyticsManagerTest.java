package com.bradevik.customunityproject.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.bradevik.customunityproject.GameTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AnalyticsManagerTest extends GameTestBase {

    private AnalyticsManager analytics;

    @Before
    public void startGame() {
        // Each test gets a freshly launched activity, and GameTestBase shuts the manager down
        // afterwards.
        analytics = AnalyticsManager.from(launch(launchIntent()).get());
    }

    @Test
    public void theGameReportsToEachService() {
        // One id identifies the user in AppsFlyer, Mixpanel and Mint.
        analytics.init("device-7");
        analytics.track("level_start", "{\"level\":3}");
        // With no params, the event is sent with an empty JSON object.
        analytics.track("tutorial_done");
        analytics.updatePeopleData("{\"device_id\":\"device-7\",\"coins\":10}");
        // One purchase becomes a Mixpanel charge, an AppsFlyer "purchase" event valued at the
        // price, and a Google Analytics transaction whose item name is the description.
        analytics.reportPurchase("0.99", "{\"transactionID\":\"t-1\",\"code\":\"gems_100\",\"description\":\"100 gems\"}");
        analytics.appsFlyerReport("level_up", "4");
        analytics.reportInstall();
        analytics.updatePushToken("push-token");

        assertTrue(logged("AppsFlyer", "user=device-7"));
        assertTrue(logged("Mixpanel", "identify device-7"));
        assertTrue(logged("Mint", "setUserIdentifier device-7"));
        assertTrue(logged("Mixpanel", "track level_start {\"level\":3}"));
        assertTrue(logged("Mixpanel", "track tutorial_done {}"));
        assertTrue(logged("Mixpanel", "people identify device-7"));
        assertTrue(logged("Mixpanel", "people set {\"device_id\":\"device-7\",\"coins\":10}"));
        assertTrue(logged("Mixpanel", "people trackCharge 0.99"));
        assertTrue(logged("AppsFlyer", "sendTrackingWithEvent purchase=0.99"));
        assertTrue(logged("GoogleAnalytics", "&t=transaction"));
        assertTrue(logged("GoogleAnalytics", "&in=100 gems"));
        assertTrue(logged("AppsFlyer", "sendTrackingWithEvent level_up=4"));
        // The install report carries the settings AppsFlyer was given: the app package, the key
        // and USD as currency.
        assertTrue(logged("AppsFlyer", "sendTracking [app=com.bradevik.pengi, key=YOUR_APPSFLYER_DEV_KEY, currency=USD"));
        assertTrue(logged("Mixpanel", "people setPushRegistrationId push-token"));
    }

    @Test
    public void anEventPassesOnlyWhenAllThreeGatesAllowIt() {
        // The exclusion list is split on commas with spaces trimmed, so " skip , also,,skip"
        // excludes skip and also, ignoring the empty and repeated entries.
        analytics.updateAnalyticSettings("{\"mp_exclude_events\":\" skip , also,,skip\"}");
        analytics.track("skip");
        analytics.track("also");
        analytics.track("kept");
        // With events switched off, no event passes, whatever the exclusion list holds.
        analytics.updateAnalyticSettings("{\"mp_events\":false}");
        analytics.track("events_off");
        // Turning analytics off also blocks events, even with mp_events true.
        analytics.updateAnalyticSettings("{\"mp_events\":true,\"mp_analytics\":false}");
        analytics.track("analytics_off");

        assertFalse(logged("Mixpanel", "track skip"));
        assertFalse(logged("Mixpanel", "track also"));
        assertTrue(logged("Mixpanel", "track kept"));
        assertFalse(logged("Mixpanel", "track events_off"));
        assertFalse(logged("Mixpanel", "track analytics_off"));
    }

    @Test
    public void aBadSettingLeavesTheKeysBeforeItApplied() {
        // mp_people=false applies, but "maybe" is not a boolean, so mp_exclude_events is never
        // applied. That is why "hidden" is still tracked below.
        analytics.updateAnalyticSettings("{\"mp_people\":false,\"mp_events\":\"maybe\",\"mp_exclude_events\":\"hidden\"}");
        analytics.updatePeopleData("{\"device_id\":\"d\"}");
        analytics.track("hidden");

        // People data is blocked by mp_people=false.
        assertFalse(logged("Mixpanel", "people identify"));
        assertTrue(logged("Mixpanel", "track hidden"));
    }

    @Test
    public void aPurchaseNeedsItsIdAndCodeAndIsNamedByCodeWithoutDescription() {
        // A purchase with no code, and one whose price "free" is not a number, are both dropped
        // before reaching any SDK.
        analytics.reportPurchase("1.99", "{\"transactionID\":\"t-2\"}");
        analytics.reportPurchase("free", "{\"transactionID\":\"t-3\",\"code\":\"gems_5\"}");
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").isEmpty());

        analytics.reportPurchase("4.99", "{\"transactionID\":\"t-4\",\"code\":\"gems_500\"}");
        // With no description, the code serves as both the item name (&in) and the item code
        // (&ic).
        assertTrue(logged("GoogleAnalytics", "&in=gems_500"));
        assertTrue(logged("GoogleAnalytics", "&ic=gems_500"));
    }

    @Test
    public void paramsThatAreNotJsonAreSentNowhere() {
        // Plain text, broken JSON and a JSON array are all refused, because params must parse as a
        // JSON object.
        analytics.track("broken", "not json");
        analytics.updatePeopleData("{oops");
        analytics.reportPurchase("0.99", "[1]");
        assertTrue(ShadowLog.getLogsForTag("Mixpanel").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").isEmpty());
    }

    @Test
    public void deviceFieldsAreAdded() throws Exception {
        // The existing brand is there to show that added fields overwrite keys already present.
        JSONObject params = new JSONObject("{\"brand\":\"mine\"}");
        analytics.addDeviceParams(params);

        assertEquals(Build.BRAND, params.getString("brand"));
        assertEquals(Build.MODEL, params.getString("model"));
        assertEquals("1.0", params.getString("app_version"));
        assertEquals(Build.VERSION.RELEASE, params.getString("os_version"));
        // Flags are stored as strings, not booleans.
        assertEquals("false", params.getString("wifi"));
        assertTrue(params.getInt("screen_width") > 0);
        assertEquals("true", params.getString("has_telephone"));
        // Only presence is checked, because the carrier value depends on the test device.
        assertTrue(params.has("carrier"));
    }
}
