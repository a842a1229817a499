/*
 * Android activity, built on AndroidNativeBridge, that exposes platform services to callers
 * through public methods: Facebook likes and messages, an offer wall, SMS invites, local
 * notifications, crash reports and an advertising ID lookup. onCreate starts the SDKs, creates the
 * notification sender and parses the launch intent, and onNewIntent parses any later intent the
 * same way. The launch flags that handleIntent sets can be read through the getters until onPause
 * clears them, so they must be read while the activity is resumed. View work is posted with
 * runOnUiThread, while the advertising ID is fetched on its own thread and cached in a volatile
 * field.
 */
package com.bradevik.customunityproject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.androidnative.AndroidNativeBridge;
import com.androidnative.features.ImmersiveMode;
import com.facebook.AppEventsLogger;
import com.facebook.Settings;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.LikeView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.bradevik.customunityproject.analytics.AnalyticsManager;
import com.bradevik.customunityproject.log.L;
import com.bradevik.customunityproject.notifications.NotificationSender;
import com.bradevik.customunityproject.push.PushHelper;
import com.splunk.mint.Mint;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.elrora.mmsdk.SDKMonitoringApi;

import java.io.IOException;
import java.util.List;

public class MainActivity extends AndroidNativeBridge {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * handleIntent checks the push key before the local-notification key, so an intent carrying
     * both extras is treated only as a push.
     */
    public static final String KEY_STARTED_FROM_PUSH = "com.bradevik.customunityproject.key.started.from.push";
    public static final String KEY_STARTED_FROM_LOCAL_NOTIFICATION = "com.bradevik.customunityproject.key.started.from.local.notification";
    public static final String KEY_CONTAINS_ACTION_MGR = "com.bradevik.customunityproject.key.action.manager";

    private LikeView likeView;
    /**
     * Launch state is set by handleIntent and reset by onPause; after the first pause the two
     * message strings become null rather than their initial empty string.
     */
    private boolean mStartedFromPush = false;
    private String mPushMessage = "";
    private boolean mStartedFromLocalNotification = false;
    private boolean mContainsActionManagerAction = false;
    private String mLocalNotificationMessage = "";

    /**
     * Created in onCreate; scheduleNotification and cancelLocalNotifications dereference it, so
     * they must not run before onCreate.
     */
    private NotificationSender mNotificationSender;
    /**
     * Stays null until the Runnable posted by initSupersonicAds has run; the lifecycle callbacks
     * check for null, and showOfferWall needs it to be set already.
     */
    private SSAPublisher mSSAPublisher;

	/**
	 * Written by the background thread in retrieveAdvertiserId and read by getAdvertiserId from
	 * any thread; volatile makes the new reference visible across threads.
	 */
	private volatile AdvertisingIdClient.Info info;


    /**
     * Returns null until a retrieveAdvertiserId call has completed successfully.
     */
    public String getAdvertiserId(){
		if(info != null){
			return info.getId();
		} else {
			return null;
		}
    }

	//SUPERSONIC METHODS//
    public void initSupersonicAds() {
        // The field is assigned only when this Runnable runs on the UI thread, not when the method
        // returns.
        Runnable runnable = new Runnable() {
            public void run() {
                //Get Publisher instance from Factory
                mSSAPublisher = SSAFactory.getPublisherInstance(MainActivity.this);
            }
        };
        runOnUiThread(runnable);
    }


    public void showOfferWall(final String appKey, final String userId, final OnOfferWallListener listener) {
        Runnable runnable = new Runnable() {
            public void run() {
                //Show the offer wall
                mSSAPublisher.showOfferWall(appKey, userId, null, listener);
            }
        };
        runOnUiThread(runnable);
    }
    //--SUPERSONIC METHODS--//

    public boolean hasTelephony() {
        // Reports whether the device declares the telephony feature, e.g. false on a Wi-Fi-only
        // tablet.
        final PackageManager packageManager = getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Resolves a VIEW intent for the URL with MATCH_DEFAULT_ONLY and returns true when at least
     * one activity matches, e.g. an http URL on a device that has a browser.
     */
    public boolean canOpenUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        List<ResolveInfo> resInfo = this.getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        return resInfo.size() > 0;
    }

    /**
     * Opens an SMS composer with no recipient and the text filled in; the text goes into both
     * sms_body and EXTRA_TEXT so an app reading either key receives it, and startActivity throws
     * ActivityNotFoundException if nothing handles sms:.
     */
    public void inviteBySms(final String text) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("sms_body", text);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(sendIntent);
    }

    /**
     * Builds a message dialog only to ask whether it can be presented; nothing is shown.
     */
    public boolean canSendFacebookMessage(String name, String caption, String description, String link){
        return new FacebookDialog.MessageDialogBuilder(this)
                .setLink(link)
                .setName(name)
                .setCaption(caption)
                .setDescription(description)
                .canPresent();
    }

    /**
     * After the check passes, an identical builder is made and checked again before build and
     * present; if either check fails, the call returns without doing anything.
     */
    public void sendFacebookMessage(String name, String caption, String description, String link) {
        if (canSendFacebookMessage(name, caption, description, link)) {
            FacebookDialog.MessageDialogBuilder builder = new FacebookDialog.MessageDialogBuilder(this)
                    .setLink(link)
                    .setName(name)
                    .setCaption(caption)
                    .setDescription(description);

            if (builder.canPresent()) {
                final FacebookDialog dialog = builder.build();
                dialog.present();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same long toast is queued five times before the superclass creates the activity.
        Toast.makeText(this, "Android-1.com", Toast.LENGTH_LONG).show();
        Toast.makeText(this, "Android-1.com", Toast.LENGTH_LONG).show();
        Toast.makeText(this, "Android-1.com", Toast.LENGTH_LONG).show();
        Toast.makeText(this, "Android-1.com", Toast.LENGTH_LONG).show();
        Toast.makeText(this, "Android-1.com", Toast.LENGTH_LONG).show();
        super.onCreate(savedInstanceState);
        ImmersiveMode.enableImmersiveMode();
        // The Facebook SDK is initialised here, before onResume calls reportAppInstall and before
        // the LikeView is created.
        Settings.sdkInitialize(this);

        // Network monitoring is turned off before the Mint session starts.
        Mint.disableNetworkMonitoring();
        Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
        AnalyticsManager.from(this).onCreate(MainActivity.this);
        PushHelper.initPush(getApplicationContext(), new PushHelper.PushTokenEvent() {
            @Override
            public void onPushTokenSuccess(String token) {
            }
        });

        mNotificationSender = new NotificationSender(MainActivity.this);

        SDKMonitoringApi.Start(this);

        // Reads push, local-notification and action-manager extras from the launch intent.
        Intent launchIntent = getIntent();
        handleIntent(launchIntent);
	}

    /**
     * Returns false until enableLikeButton has created the view.
     */
    public boolean isLiked(){
        if(this.likeView == null){
            return false;
        }else{
            return this.likeView.isLiked();
        }
    }

    @SuppressLint("NewApi")
    public void enableLikeButton() {
        // All view work runs on the UI thread; the button is created and attached only once, and
        // later calls just make it visible again.
        this.runOnUiThread(new Runnable() {
            public void run() {
                if (MainActivity.this.likeView == null) {
                    // Finds the first leaf view under the content root and attaches the button to
                    // that leaf's parent, bottom-right, with margins of 35 and 23 pixels; there
                    // must be at least one non-ViewGroup view, otherwise getLeafView returns null
                    // and getParent throws.
                    ViewGroup root = (ViewGroup)MainActivity.this.findViewById(android.R.id.content);

                    View rootView = MainActivity.this.getLeafView(root);
                    ViewGroup parent = (ViewGroup)rootView.getParent();

                    likeView = new LikeView(MainActivity.this);
                    likeView.setObjectId("264414653744211");
                    likeView.setLikeViewStyle(LikeView.Style.BUTTON);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity= Gravity.BOTTOM | Gravity.RIGHT;
                    params.rightMargin = 35;
                    params.bottomMargin = 23;
                    parent.addView(likeView,params);
                }
                MainActivity.this.likeView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing if the button was never created; otherwise it hides the button with GONE, so it
     * takes no layout space.
     */
    public void disableLikeButton(){
        if (this.likeView != null) {
            this.runOnUiThread(new Runnable() {
                public void run() {
                    MainActivity.this.likeView.setVisibility(View.GONE);
                }
            });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to LikeView so that a like started from the button can
        // finish.
        LikeView.handleOnActivityResult(MainActivity.this, requestCode, resultCode, data);
    }

    /**
     * Depth-first search that returns the first non-ViewGroup view in child order, or null when
     * every branch ends in an empty ViewGroup. For example, a root holding an empty LinearLayout
     * and then a SurfaceView yields the SurfaceView.
     */
    private View getLeafView(View v){
        if (v instanceof ViewGroup ) {
            ViewGroup vp = (ViewGroup)v;
            for (int i = 0; i < vp.getChildCount(); ++i ) {
                View child = vp.getChildAt(i);
                View leaf = this.getLeafView(child);
                if (leaf != null) {
                    return leaf;
                }
            }
            return null;
        }else{
            return v;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes getIntent, and therefore getLaunchUri, return this newer intent.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A null intent changes nothing; the flags are only set here, and onPause is where they are
     * cleared.
     */
    private void handleIntent(Intent intent){
        if(intent != null && intent.hasExtra(KEY_STARTED_FROM_PUSH)){
            mStartedFromPush = true;
            mPushMessage = intent.getStringExtra(KEY_STARTED_FROM_PUSH);
        } else if(intent != null && intent.hasExtra(KEY_STARTED_FROM_LOCAL_NOTIFICATION)){
            mStartedFromLocalNotification = true;
            mLocalNotificationMessage = intent.getStringExtra(KEY_STARTED_FROM_LOCAL_NOTIFICATION);
        }

        if(intent != null && intent.hasExtra(KEY_CONTAINS_ACTION_MGR)){
            mContainsActionManagerAction = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the launch state so that a later resume without a new intent does not report the
        // old launch again.
        mStartedFromPush = false;
        mPushMessage = null;
        mStartedFromLocalNotification = false;
        mContainsActionManagerAction = false;
        mLocalNotificationMessage = null;
        if (mSSAPublisher != null) {
            mSSAPublisher.onPause(MainActivity.this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so app activation is reported each time the activity comes back to
        // the foreground.
        reportAppInstall();
        AnalyticsManager.from(this).onResume(this);
        if (mSSAPublisher != null) {
            mSSAPublisher.onResume(MainActivity.this);
        }
    }

    @Override
    public void onStop() {
        // Analytics is notified before the superclass stop; onDestroy likewise notifies it before
        // releasing the offer wall and calling the superclass.
        AnalyticsManager.from(this).onStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        AnalyticsManager.from(this).onDestroy(this);
        if (mSSAPublisher != null) {
            mSSAPublisher.release(MainActivity.this);
        }
        super.onDestroy();
    }

    /**
     * The ID lookup blocks, so it runs on a new thread, and the listener is called on that thread.
     * If any of the caught exceptions occur, the listener is never called and the caller gets no
     * failure callback.
     */
    public void retrieveAdvertiserId(final AdvertiserIdListener listener){
        Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Cached before the listener runs, so getAdvertiserId returns this value
                        // from then on.
                        info = AdvertisingIdClient.getAdvertisingIdInfo(MainActivity.this);
                        listener.onAdvertiserIdReceived(info.getId());
                    } catch (IOException | GooglePlayServicesNotAvailableException ex) {
                        // Unrecoverable error connecting to Google Play services; ignored.
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    }
                }
            });
            t.start();
    }

    public void reportAppInstall() {
        L.d(TAG, "reportAppInstall begin");
        AppEventsLogger.activateApp(this);
        L.d(TAG, "reportAppInstall end");
    }

    /**
     * Logs the message joined with the trace, then sends both to Mint together with a new
     * Exception whose message is logString; that exception's own stack belongs to this method, not
     * to the reported trace.
     */
    public void reportBug(final String logString, final String stackTrace) {
        L.d(TAG, logString+stackTrace);
        Mint.logExceptionMessage(logString, stackTrace, new Exception(logString));
    }

    public boolean hasActionManagerAction(){
        return mContainsActionManagerAction;
    }

    /**
     * Returns true only between a push-carrying intent and the next onPause.
     */
    public boolean isStartedFromPush() {
        return mStartedFromPush;
    }

    /**
     * Returns an empty string before any push intent, the push text after one, and null after
     * onPause.
     */
    public String getPushMessage() {
        return mPushMessage;
    }

    public boolean isStartedFromLocalNotification() {
        return mStartedFromLocalNotification;
    }

    public String getLocalNotificationMessage() {
        return mLocalNotificationMessage;
    }

    /**
     * Forwards the message, delay and name unchanged to the sender created in onCreate.
     */
    public void scheduleNotification(String message, int delayInSeconds, String notificationName){
        mNotificationSender.schedule(message, delayInSeconds, notificationName);
    }

    public void cancelLocalNotifications(){
        L.d(TAG, "Trying to cancel pending local notification");
        mNotificationSender.cancelNotifications();
    }

    /**
     * Returns the data URI of the current intent, which onNewIntent replaces, or an empty string
     * when the intent has no data.
     */
    public String getLaunchUri() {
        Intent intent = getIntent();
        String launchURI = "";
        if (intent != null && intent.getData() != null) {
            launchURI = intent.getDataString();
        }
        return launchURI;
    }
}
