/*
 * Wraps Facebook Audience Network interstitial and rewarded video ads. The constructor starts the
 * SDK. Each load method replaces the held ad object and starts an asynchronous load, and the SDK
 * callbacks then set the public loaded flags and forward events to two listeners. Load results go
 * to the OnAdLoadListener, while close, click and reward events go to the OnAdListener. The class
 * has no show method. The ad objects and flags are public fields that callers read directly.
 */
package ma.navigation.pro.navads.facebookAds;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import ma.navigation.pro.navads.ADSManager;
import ma.navigation.pro.navads.OnAdListener;
import ma.navigation.pro.navads.OnAdLoadListener;

public class FacebookAds {
    private Context context;
    /**
     * Null until the first loadInterstitial call, and replaced by a new object on each call after
     * that.
     */
    public InterstitialAd INTERSTITIAL_AD;
    public RewardedVideoAd REWARDED_AD;
    /**
     * True only between onAdLoaded and the next dismissal, error or reload of the interstitial.
     */
    public boolean IS_INTER_LOADED;
    public boolean IS_REWARDED_LOADED;
    private OnAdListener mOnAdListener;
    private OnAdLoadListener mOnAdLoadListener;

    public FacebookAds(Context context) {
        this.context = context;


        // The SDK is started here, before either load method can build an ad object.
        AudienceNetworkAds.initialize(context);
    }


    /**
     * Each call destroys the previous interstitial and clears the flag, so the flag always
     * describes the newest request. Both listeners must be set first, because the callbacks call
     * them without null checks.
     */
    public void loadInterstitial(Context context) {
        IS_INTER_LOADED = false;
        if (INTERSTITIAL_AD != null) {
            INTERSTITIAL_AD.destroy();
        }


        // Built with the context passed to this method, not the field stored by the constructor.
        INTERSTITIAL_AD = new InterstitialAd(context, ADSManager.FACEBOOK_INTERSTITIAL_ID);

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clearing the flag means an interstitial that has been shown is not reported as
                // ready again until a new loadInterstitial succeeds.
                IS_INTER_LOADED = false;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The SDK's message is logged before failure is reported. Rewarded failures use
                // the same load listener, so the listener itself cannot tell which ad type failed.
                Log.e("FBAudienceNetwork", adError.getErrorMessage());
                IS_INTER_LOADED = false;
                mOnAdLoadListener.onAdLoadFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                IS_INTER_LOADED = true;
                mOnAdLoadListener.onAdLoaded();

            }

            @Override
            public void onAdClicked(Ad ad) {
                mOnAdListener.onAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        // The listener goes in through the load config. Results arrive later through the callbacks
        // above, not as a return value.
        INTERSTITIAL_AD.loadAd(
                INTERSTITIAL_AD.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());


    }

    /**
     * Same pattern as loadInterstitial: the old ad is destroyed and the flag stays false until
     * onAdLoaded.
     */
    public void loadRewarded(Context context) {
        IS_REWARDED_LOADED = false;
        if (REWARDED_AD != null) {
            REWARDED_AD.destroy();
        }


        REWARDED_AD = new RewardedVideoAd(context, ADSManager.FACEBOOK_REWARDED_ID);
        RewardedVideoAdListener listenerRewarded = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                IS_REWARDED_LOADED = false;
                Log.d("here", "onError");
                mOnAdLoadListener.onAdLoadFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                IS_REWARDED_LOADED = true;
                Log.d("here", "onAdLoaded");
                mOnAdLoadListener.onAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            // Completion goes to the OnAdListener, not the load listener, because it reports a
            // reward earned during display, not a load result.
            @Override
            public void onRewardedVideoCompleted() {

                Log.d("here", "onRewardedVideoCompleted");
                mOnAdListener.onAdCompleted();
            }

            @Override
            public void onRewardedVideoClosed() {
                // Closing the video ends its use, so a new loadRewarded is needed before the flag
                // can be true again.
                IS_REWARDED_LOADED = false;
                mOnAdListener.onAdClosed();

            }
        };


        REWARDED_AD.loadAd(
                REWARDED_AD.buildLoadAdConfig()
                        .withAdListener(listenerRewarded)
                        .build());
    }


    public void setOnAdListener(OnAdListener onAdListener) {
        this.mOnAdListener = onAdListener;
    }

    public void setOnAdLoadListener(OnAdLoadListener onAdLoadListener) {
        this.mOnAdLoadListener = onAdLoadListener;
    }

}
