/*
 * Connects an InMobi interstitial, used as rewarded video, to the SponsorPay Brand Engage
 * mediation flow. The constructor builds the ad on the UI thread and registers this object as both
 * its display listener and its incentive listener. videosAvailable reports success at once if an
 * ad is ready, or else starts a load whose outcome returns through onInterstitialLoaded or
 * onInterstitialFailed. startVideo shows a ready ad. Show, dismiss and incentive-completion
 * callbacks become started, closed and played notifications.
 */
package com.sponsorpay.mediation.mbe;

import android.app.Activity;
import android.content.Context;

import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMIncentivisedListener;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;
import com.sponsorpay.mediation.InMobiMediationAdapter;
import com.sponsorpay.publisher.mbe.mediation.SPBrandEngageMediationAdapter;
import com.sponsorpay.publisher.mbe.mediation.SPTPNVideoValidationResult;

import java.util.HashMap;
import java.util.Map;

public class InMobiVideoMediationAdapter extends
		SPBrandEngageMediationAdapter<InMobiMediationAdapter> implements IMInterstitialListener, IMIncentivisedListener{

  private IMInterstitial mRewardedAd;

  public InMobiVideoMediationAdapter(InMobiMediationAdapter adapter, final Activity activity) {
    super(adapter);

    // mRewardedAd stays null until this runnable has run on the UI thread, so the other methods
    // rely on it having run first.
    activity.runOnUiThread(new Runnable() {
      public void run() {
        mRewardedAd = new IMInterstitial(activity, mAdapter.getRewardedVideoPropertyId());
        mRewardedAd.setIMInterstitialListener(InMobiVideoMediationAdapter.this);
        
        Map<String,String> args = new HashMap<String,String>();
    	args.put("tp", "c_sponsorpay");
    	args.put("tp-ver", "7.0.0");
        mRewardedAd.setRequestParams(args);
        mRewardedAd.setIMIncentivisedListener(InMobiVideoMediationAdapter.this);
      }
    });

  }

  public void startVideo(Activity parentActivity) {
    // Does nothing unless the ad is READY.
    if (mRewardedAd.getState() == IMInterstitial.State.READY) {
      mRewardedAd.show();
    }
  }

  @Override
  public void videosAvailable(Context context) {
    if (mRewardedAd.getState() == IMInterstitial.State.READY) {
      sendValidationEvent(SPTPNVideoValidationResult.SPTPNValidationSuccess);
    } else if (mRewardedAd.getState() != IMInterstitial.State.LOADING) {
      mRewardedAd.loadInterstitial();
    }
  }

  public void onDismissInterstitialScreen(IMInterstitial interstitial) {
    notifyCloseEngagement();
  }

  public void onInterstitialFailed(IMInterstitial interstitial, IMErrorCode error) {
    // NO_FILL and NETWORK_ERROR map to their own results, and every other code maps to a generic
    // error.
    switch (error) {
      case NO_FILL:
        sendValidationEvent(SPTPNVideoValidationResult.SPTPNValidationNoVideoAvailable);
        break;

      case NETWORK_ERROR:
        sendValidationEvent(SPTPNVideoValidationResult.SPTPNValidationNetworkError);
        break;

      default:
        sendValidationEvent(SPTPNVideoValidationResult.SPTPNValidationError);
        break;
    }
  }

  public void onInterstitialInteraction(IMInterstitial interstitial, Map<String, String> params) {
  }

  public void onInterstitialLoaded(IMInterstitial interstitial) {
    sendValidationEvent(SPTPNVideoValidationResult.SPTPNValidationSuccess);
  }

  public void onLeaveApplication(IMInterstitial interstitial) {
  }

  public void onShowInterstitialScreen(IMInterstitial interstitial) {
    notifyVideoStarted();
  }


  public void onIncentCompleted(IMInterstitial interstitial, Map<Object, Object> params) {
    // Completing the incentive marks the video as played for the reward.
    setVideoPlayed();
  }

}
