/*
 * Forwards app events, user profile updates, purchases and push tokens to Mixpanel, AppsFlyer,
 * Google Analytics EasyTracker and Mint, through one shared instance obtained with from(). The
 * constructor sets up Mixpanel and caches display metrics and the telephony service, which
 * addDeviceParams later reads to add device details to a JSON object. The lifecycle methods pair
 * EasyTracker starts and stops through mActivityStarted, and onCreate stores the activity that
 * reportPurchase needs before it sends Google Analytics transactions. Switches set by
 * updateAnalyticSettings decide which Mixpanel calls run, and onDestroy flushes Mixpanel and drops
 * the shared instance so the next from() builds a new one.
 */
package com.bradevik.customunityproject.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.appsflyer.AppsFlyerLib;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Logger;
import com.google.analytics.tracking.android.MapBuilder;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.bradevik.customunityproject.Configs;
import com.bradevik.customunityproject.DeviceID;
import com.bradevik.customunityproject.HardwareHelper;
import com.bradevik.customunityproject.log.L;
import com.splunk.mint.Mint;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsManager {
    private static final String TAG = AnalyticsManager.class.getSimpleName();
    private MixpanelAPI mMixpanel = null;
    private Context mContext = null;
    /**
     * Shared instance, created lazily by from() and cleared by onDestroy.
     */
    private static AnalyticsManager mInstance = null;
    private Activity mActivity = null;
    /**
     * True between an EasyTracker activityStart and the next activityStop, so onResume right after
     * onCreate does not start the activity twice.
     */
    private boolean mActivityStarted = false;
    /**
     * Filled once in the constructor and never refreshed, so every addDeviceParams call reports
     * the screen values read at that moment.
     */
    private DisplayMetrics mDisplayMetrics = null;
    private TelephonyManager mTelephonyManager = null;


    /**
     * Master Mixpanel switch: events also need isMpEventsOn, while profile and charge calls also
     * need isMpPeopleOn. All three stay on until updateAnalyticSettings turns them off.
     */
    private boolean isMpAnalyticsOn = true;
    private boolean isMpPeopleOn = true;
    private boolean isMpEventsOn = true;
    /**
     * Event names that track() never sends to Mixpanel; entries are only ever added.
     */
    private HashSet<String> mMpExcludedEvents = null;

    private boolean isLeAnalyticsOn = true;


    public AnalyticsManager(Context context) {
        this.mContext = context;

        AppsFlyerLib.setAppsFlyerKey("YOUR_APPSFLYER_DEV_KEY");
        AppsFlyerLib.setCurrencyCode("USD");

        mMpExcludedEvents = new HashSet<String>();
        mMixpanel = MixpanelAPI.getInstance(context, Configs.MIXPANEL_TOKEN);
        mDisplayMetrics = new DisplayMetrics();
        // Metrics come from the default display of the context's window service.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        display.getMetrics(mDisplayMetrics);

        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

    }

    /**
     * Builds the instance on the first call only; later calls ignore their context argument and
     * return the same object until onDestroy clears it.
     */
    public static AnalyticsManager from(Context context){
        if (mInstance == null){
            mInstance =  new AnalyticsManager(context);

        }
        return mInstance;

    }

    /**
     * Keeps the activity so reportPurchase can reach EasyTracker; without an onCreate call
     * purchases skip Google Analytics.
     */
    public void onCreate(Activity activity){
        EasyTracker.getInstance(activity).activityStart(activity);
        mActivityStarted = true;
        mActivity = activity;
    }
    /**
     * Counts an activity start only after onStop, so each start is matched by one stop.
     */
    public void onResume(Activity activity){
        if (!mActivityStarted) {
            EasyTracker.getInstance(activity).activityStart(activity);
            mActivityStarted = true;
        }

    }
    public void reportInstall(){
        Log.d("Analytics", "ReportInstall");


        AppsFlyerLib.sendTracking(mContext.getApplicationContext());

    }
    /**
     * The same device ID becomes the user identity in AppsFlyer, Mixpanel and Mint, so their
     * records can be matched.
     */
    public void init(String deviceID){
        Log.d("Analytics", "init()");
        AppsFlyerLib.setAppUserId(deviceID);

        mMixpanel.identify(deviceID);
        Mint.setUserIdentifier(deviceID);
    }

    public void appsFlyerReport(String eventName, String eventValue){
        AppsFlyerLib.sendTrackingWithEvent(mContext.getApplicationContext(), eventName, eventValue);
    }

    /**
     * Clearing the flag lets the next onResume start the activity again.
     */
    public void onStop(Activity activity){
        EasyTracker.getInstance(activity).activityStop(activity);
        mActivityStarted = false;
    }
    /**
     * Flushing before nulling sends Mixpanel's queued data while the reference still exists.
     */
    public void onDestroy(Activity activity){

        mMixpanel.flush();


        mMixpanel = null;
        mContext = null;
        mInstance = null;
    }


    public void track(String event) {
        // An empty JSON object, so that events without params still parse
        track (event, "{}");
    }
    /**
     * Invalid JSON only logs an error and nothing is sent. For example, after settings
     * {"mp_exclude_events":"level_up"}, track("level_up") skips Mixpanel.
     */
    public void track(String event, String paramsJSONString) {
        L.d(TAG, "tracking: " + event + " with params: " + paramsJSONString);

        try {
            JSONObject pJson = new JSONObject(paramsJSONString);
            if (isMpAnalyticsOn && isMpEventsOn && !mMpExcludedEvents.contains(event)) {
                mMixpanel.track(event, pJson);
            }

            // The event name and device fields are added only after the Mixpanel call.
            pJson.put("event", event);


            addDeviceParams(pJson);


        } catch (JSONException e) {
            L.e(TAG, "error parsing event params for event: " + event + " and params: " + paramsJSONString, e);
        }
    }

    /**
     * Requires a "device_id" key when people tracking is on: getString throws JSONException if it
     * is missing, which is caught and logged, so no profile fields are set.
     */
    public void updatePeopleData(String paramsJSONString) {



        try {
            JSONObject pJson = new JSONObject(paramsJSONString);
            if (isMpAnalyticsOn && isMpPeopleOn) {
                mMixpanel.getPeople().identify(pJson.getString("device_id"));
                mMixpanel.getPeople().set(pJson);
                // Flushing right away sends the profile update instead of waiting for Mixpanel's
                // batch.
                mMixpanel.flush();
            }

            addDeviceParams(pJson);

        } catch (JSONException e) {
            L.e(TAG, "updatePeopleData error parsing " + paramsJSONString, e);
        }

    }

    /**
     * A price string that fails to parse throws NumberFormatException, which the broad catch below
     * logs, so nothing is reported.
     */
    public void reportPurchase(String priceString, String paramsJSONString) {
        L.d(TAG, "tracking purchase price: " + priceString + " with params: " + paramsJSONString);


        try {
            float price = Float.parseFloat(priceString);
            JSONObject pJSON = new JSONObject(paramsJSONString);
            // Both transactionID and code must be present and non-null, otherwise the purchase is
            // silently dropped.
            if (pJSON.isNull("transactionID") == false && pJSON.isNull("code") == false) {
                String transactionId = pJSON.getString("transactionID");
                String code = pJSON.getString("code");
                // Falls back to the code: with {"transactionID":"t1","code":"gems_100"} the item
                // name becomes "gems_100".
                String description = (pJSON.isNull("description") == true) ? code : pJSON.getString("description") ;


                if (isMpAnalyticsOn && isMpPeopleOn) {
                    mMixpanel.getPeople().trackCharge(price, pJSON);
                }

                addDeviceParams(pJSON);
                // AppsFlyer gets the raw price string, not the parsed float.
                AppsFlyerLib.sendTrackingWithEvent(mContext.getApplicationContext(), "purchase", priceString);

                if (mActivity != null) {

                    EasyTracker easyTracker = EasyTracker.getInstance(mActivity);
                    // Sets the Google Analytics logger to verbose on every purchase reported.
                    GoogleAnalytics.getInstance(mContext.getApplicationContext()).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);



                    easyTracker.send(MapBuilder
                            .createTransaction(transactionId,    // (String) Transaction ID
                                    "In-app Store",   // (String) Affiliation
                                    (double) price,  // (Double) Order revenue
                                    0.0,           // (Double) Tax
                                    0.0,          // (Double) Shipping
                                    "USD")            // (String) Currency code
                            .build()
                    );

                    // The item shares the transaction's ID, is counted as quantity 1 at the full
                    // price, and is sent after the transaction.
                    easyTracker.send(MapBuilder

                            .createItem(transactionId,     // (String) Transaction ID
                                    description,          // (String) Product Name
                                    code,                 // (String) Product SKU
                                    "Game Currency",     // (String) Product category
                                    (double) price,     // (Double) Product price
                                    1L,                  // (long) Product quantity
                                    "USD")               // (String) Currency code
                            .build()
                    );

                }
            }

        } catch (Exception e) {
            L.e(TAG, "error parsing event params for purchase price: " + priceString + " and params: " + paramsJSONString, e);
        }


    }

    /**
     * Each key is optional, and a missing or null key keeps the current value. If a value has the
     * wrong type, getBoolean throws and the keys before it stay applied.
     */
    public void updateAnalyticSettings(String paramsJSONString) {
        L.d(TAG, "updateAnalyticSettings: " + paramsJSONString);

        try {

            JSONObject pJson = new JSONObject(paramsJSONString);
            if (pJson.isNull("mp_analytics") == false) {
                isMpAnalyticsOn = pJson.getBoolean("mp_analytics");
            }
            if (pJson.isNull("mp_people") == false) {
                isMpPeopleOn = pJson.getBoolean("mp_people");
            }
            if (pJson.isNull("mp_events") == false) {
                isMpEventsOn = pJson.getBoolean("mp_events");
            }
            if (pJson.isNull("mp_exclude_events") == false) {
                String eventStr = pJson.getString("mp_exclude_events");
                // Splits a comma list and trims each name, so "a, b" excludes "a" and "b".
                String[] events = eventStr.split(",");
                for (String event : events) {
                    if (event != null && event.length() > 0 && mMpExcludedEvents.contains(event.trim()) == false) {
                        mMpExcludedEvents.add(event.trim());
                    }
                }
            }

            if (pJson.isNull("logentries_analytics") == false) {
                isLeAnalyticsOn = pJson.getBoolean("logentries_analytics");
            }


        } catch (Exception e) {
            L.e(TAG, "error in updateAnalyticSettings for input: " + paramsJSONString, e);
        }
    }

    /**
     * Overwrites any caller keys with the same names. The wifi and has_telephone flags are stored
     * as strings, while the screen values are stored as ints.
     */
    public void addDeviceParams(JSONObject paramsObject) throws JSONException {
        paramsObject.put("brand", Build.BRAND);
        paramsObject.put("manufacturer", Build.MANUFACTURER);
        paramsObject.put("model", Build.MODEL);
        paramsObject.put("app_version", DeviceID.getAppVersionName(mContext));
        paramsObject.put("os", "Android");
        paramsObject.put("os_version", DeviceID.getOSVersion());
        paramsObject.put("wifi", HardwareHelper.isWifiConnected(mContext) == true ? "true" : "false");
        paramsObject.put("screen_dpi", mDisplayMetrics.densityDpi);
        paramsObject.put("screen_height", mDisplayMetrics.heightPixels);
        paramsObject.put("screen_width", mDisplayMetrics.widthPixels);


        // The carrier name is added only when the device reports a phone type.
        if (mTelephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            paramsObject.put("has_telephone", "false");
        } else {
            paramsObject.put("has_telephone", "true");
            paramsObject.put("carrier", mTelephonyManager.getNetworkOperatorName());
        }
    }

    /**
     * Runs whatever the Mixpanel switches say, and flushes at once.
     */
    public void updatePushToken(String pushRegID) {

        mMixpanel.getPeople().setPushRegistrationId(pushRegID);
        mMixpanel.flush();
    }
}
