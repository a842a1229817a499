package com.bradevik.customunityproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradevik.customunityproject.monetization.SupersonicAdsHelper;
import com.facebook.widget.LikeView;
import com.supersonicads.sdk.listeners.OnOfferWallListener;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MainActivityTest extends GameTestBase {

    @Test
    public void startSetsUpServicesAndReadsTheLaunchIntent() {
        // The string value of this extra becomes the local notification message.
        Intent intent = launchIntent().putExtra(MainActivity.KEY_STARTED_FROM_LOCAL_NOTIFICATION, "come back");
        ActivityController<MainActivity> controller = launch(intent);
        MainActivity activity = controller.get();

        assertTrue(activity.isStartedFromLocalNotification());
        assertEquals("come back", activity.getLocalNotificationMessage());
        assertTrue(logged("Facebook", "sdkInitialize"));
        assertTrue(logged("Mint", "initAndStartSession"));
        assertTrue(logged("GoogleAnalytics", "activityStart MainActivity"));
        assertTrue(logged("Facebook", "activateApp"));

        // A 60-second delay under the name "daily" yields exactly one alarm.
        activity.scheduleNotification("play", 60, "daily");
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // Only the whole teardown is checked, so either step may end the analytics activity or
        // flush Mixpanel.
        controller.pause().stop().destroy();
        assertTrue(logged("GoogleAnalytics", "activityStop MainActivity"));
        assertTrue(logged("Mixpanel", "flush"));
    }

    @Test
    public void launchStateComesFromTheIntentsAndPauseClearsIt() {
        // Both a push and a local notification extra are given; the push wins, and local is
        // reported false despite its extra.
        Intent intent = launchIntent()
                .putExtra(MainActivity.KEY_STARTED_FROM_PUSH, "gift")
                .putExtra(MainActivity.KEY_STARTED_FROM_LOCAL_NOTIFICATION, "ignored")
                .putExtra(MainActivity.KEY_CONTAINS_ACTION_MGR, true);
        ActivityController<MainActivity> controller = launch(intent);
        MainActivity activity = controller.get();

        assertTrue(activity.isStartedFromPush());
        assertEquals("gift", activity.getPushMessage());
        assertFalse(activity.isStartedFromLocalNotification());
        assertTrue(activity.hasActionManagerAction());
        // With no data URI, the launch URI is the empty string, not null.
        assertEquals("", activity.getLaunchUri());

        // Pausing clears the push state: the flags go false and the message goes back to null.
        controller.pause();
        assertFalse(activity.isStartedFromPush());
        assertNull(activity.getPushMessage());
        assertFalse(activity.hasActionManagerAction());

        // A new intent updates the existing activity. The launch URI is the data string, and the
        // local notification extra is read again.
        controller.newIntent(launchIntent().setData(Uri.parse("pengi://level/3"))
                .putExtra(MainActivity.KEY_STARTED_FROM_LOCAL_NOTIFICATION, "daily"));
        assertEquals("pengi://level/3", activity.getLaunchUri());
        assertTrue(activity.isStartedFromLocalNotification());
        assertEquals("daily", activity.getLocalNotificationMessage());
    }

    @Test
    public void advertiserIdArrivesOnABackgroundThread() throws Exception {
        MainActivity activity = launch(launchIntent()).get();
        // Null until a retrieval has finished.
        assertNull(activity.getAdvertiserId());

        // The array lets the anonymous listener hand the id back, and the latch waits for a
        // callback that comes from another thread.
        final String[] received = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        activity.retrieveAdvertiserId(new AdvertiserIdListener() {
            @Override
            public void onAdvertiserIdReceived(String id) {
                received[0] = id;
                done.countDown();
            }
        });

        // await gives false after 10 seconds, so a missing callback fails the test instead of
        // hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(36, received[0].length());
        // The activity keeps the id, so the getter then returns the string the listener received.
        assertEquals(received[0], activity.getAdvertiserId());
    }

    /**
     * Records callbacks in order, so a single list checks both the count and the sequence of
     * outcomes.
     */
    private static class OfferWallResult implements OnOfferWallListener {
        final List<String> calls = new ArrayList<String>();

        @Override
        public void onOWShowSuccess() {
            calls.add("shown");
        }

        @Override
        public void onOWShowFail(String description) {
            calls.add("failed");
        }
    }

    @Test
    public void offerWallShowsThroughTheActivityAndTheHelper() {
        ActivityController<MainActivity> controller = launch(launchIntent());
        MainActivity activity = controller.get();
        OfferWallResult result = new OfferWallResult();

        // The offer wall is initialised before it is shown.
        activity.initSupersonicAds();
        activity.showOfferWall("app-key", "user-1", result);
        // An empty app key makes the wall fail, giving "failed" as the second entry.
        activity.showOfferWall("", "user-1", result);

        // The helper needs the activity handed to init before a new instance can show the wall,
        // which gives the third entry, "shown".
        SupersonicAdsHelper.init(activity);
        new SupersonicAdsHelper().showOfferWall("app-key", "user-1", result);
        assertEquals(List.of("shown", "failed", "shown"), result.calls);

        // Pausing twice and resuming once must reach the SupersonicAds pause, resume and release
        // hooks.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(logged("SupersonicAds", "onPause"));
        assertTrue(logged("SupersonicAds", "onResume"));
        assertTrue(logged("SupersonicAds", "release"));
    }

    @Test
    public void deviceQueriesAnswerFromThePackageManager() {
        MainActivity activity = launch(launchIntent()).get();
        // By default Robolectric reports no telephony feature and nothing that resolves the URL.
        assertFalse(activity.hasTelephony());
        assertFalse(activity.canOpenUrl("https://example.com/help"));

        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "Browser";
        // Registers a resolver for this exact ACTION_VIEW intent; canOpenUrl turns true only once
        // such an intent resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/help")), browser);

        assertTrue(activity.hasTelephony());
        assertTrue(activity.canOpenUrl("https://example.com/help"));
    }

    @Test
    public void inviteBySmsStartsTheSmsAppWithTheText() {
        MainActivity activity = launch(launchIntent()).get();
        activity.inviteBySms("Join me");

        // The started intent is read from the shadow; nothing is actually launched.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:", sms.getDataString());
        assertEquals("Join me", sms.getStringExtra("sms_body"));
        // The text goes into both sms_body and EXTRA_TEXT, so SMS apps that read either key see
        // it.
        assertEquals("Join me", sms.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void facebookMessageNeedsMessenger() {
        MainActivity activity = launch(launchIntent()).get();
        // Without Messenger, the check is false and sending starts no activity at all.
        assertFalse(activity.canSendFacebookMessage("Pengi", "caption", "text", "https://example.com/p"));
        activity.sendFacebookMessage("Pengi", "caption", "text", "https://example.com/p");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Adding the Messenger package lets the dialog's install check succeed.
        installPackage("com.facebook.orca");
        assertTrue(activity.canSendFacebookMessage("Pengi", "caption", "text", "https://example.com/p"));
        activity.sendFacebookMessage("Pengi", "caption", "text", "https://example.com/p");
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, message.getAction());
        assertEquals("com.facebook.orca", message.getPackage());
        assertEquals("https://example.com/p", message.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void likeButtonSitsBottomRightOverTheGameView() {
        MainActivity activity = launch(launchIntent()).get();
        assertFalse(activity.isLiked());
        // Disabling before the button exists must not throw.
        activity.disableLikeButton();

        activity.enableLikeButton();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content's first child is the player view: its SurfaceView stays at index 0 and the
        // like button is added at index 1.
        ViewGroup player = (ViewGroup) content.getChildAt(0);
        assertTrue(player.getChildAt(0) instanceof SurfaceView);
        LikeView like = (LikeView) player.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) like.getLayoutParams()).gravity);

        // A click on the button is enough to mark the game as liked.
        like.performClick();
        assertTrue(activity.isLiked());

        activity.disableLikeButton();
        assertEquals(View.GONE, like.getVisibility());
        activity.enableLikeButton();
        assertEquals(View.VISIBLE, like.getVisibility());
        // Enabling again shows the same button without adding a second view, so the child count
        // stays 2.
        assertEquals(2, player.getChildCount());
    }

    @Test
    public void reportsGoToMint() {
        MainActivity activity = launch(launchIntent()).get();
        activity.reportBug("crash in level 3", "at Level.load");
        // The title and body reach Mint joined as "title=body".
        assertTrue(logged("Mint", "logExceptionMessage crash in level 3=at Level.load"));
    }
}
