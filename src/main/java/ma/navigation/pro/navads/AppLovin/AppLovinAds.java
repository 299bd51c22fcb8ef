/*
 * Wraps AppLovin MAX interstitial and rewarded ads behind the app's own listener interfaces. The
 * constructor starts the SDK. Then loadInterstitial or loadRewarded creates the ad object and
 * attaches a listener that turns MAX load events into OnAdLoadListener calls and display events
 * into OnAdListener calls. Both listeners are kept in fields shared by the two ad types, so the
 * listener set last receives events from either ad. Each show method acts on the object its load
 * method stored, so the load must come first.
 */
package ma.navigation.pro.navads.AppLovin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import ma.navigation.pro.navads.ADSManager;
import ma.navigation.pro.navads.OnAdListener;
import ma.navigation.pro.navads.OnAdLoadListener;

public class AppLovinAds {

    /**
     * Assigned only in loadInterstitial, so showInterstitial expects that method to have run.
     */
    private MaxInterstitialAd INTERSTITIAL_AD;
    private MaxRewardedAd REWARDED_AD;
    /**
     * True between a successful rewarded load and the next show, hide or failed load; set by the
     * MAX callbacks and by showRewarded.
     */
    public boolean IS_REWARDED_LOADED;

    /**
     * Receives display outcomes (closed, completed, failed) for both ad types and is called
     * directly by the callbacks, so it should be set before an ad is shown.
     */
    private OnAdListener mOnAdListener;
    private OnAdLoadListener mOnAdLoadListener;

    public AppLovinAds(Context context) {
        //Initialize AppLovin SDK
        final AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        // Set before initialize so the provider is already chosen when initialization starts.
        sdk.setMediationProvider("max");
        // The SDK key from the config is handed over with the initialization. The completion
        // callback is empty, so nothing waits for initialization and a load may be requested
        // before it finishes.
        sdk.initialize(AppLovinSdkInitializationConfiguration.builder(ADSManager.APPLOVIN_SDK_KEY, context).build(), configuration -> {});
    }

    /**
     * Returns false and shows nothing when the ad is not ready yet, so the caller can fall back;
     * true only means showAd was called, and the outcome arrives through mOnAdListener.
     */
    public boolean showInterstitial() {
        if (INTERSTITIAL_AD.isReady()) {
            INTERSTITIAL_AD.showAd();
            return true;
        }
        return false;
    }

    public void loadInterstitial(Activity activity) {
        // A new ad object is built on each call, so a load replaces the previous interstitial and
        // its listener.
        INTERSTITIAL_AD = new MaxInterstitialAd(ADSManager.APPLOVIN_INTERSTITIAL_ID, activity);
        INTERSTITIAL_AD.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("here", "onAdLoaded");
                mOnAdLoadListener.onAdLoaded();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("here", "closed");
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                Log.d("here", "onAdLoadFailed: " + maxError);
                mOnAdLoadListener.onAdLoadFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure is reported as onAdClosed, the same as a normal close, so the
                // caller's close path runs either way; the rewarded listener reports onAdFailed
                // instead.
                Log.d("here", "failed to show");
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }
        });
        INTERSTITIAL_AD.loadAd();
    }

    public boolean showRewarded() {
        if (REWARDED_AD.isReady()) {
            Log.d("here", "available");
            REWARDED_AD.showAd();
            // Cleared at show time rather than on hide, so the flag stops claiming a ready ad as
            // soon as it has been used.
            IS_REWARDED_LOADED = false;
            return true;
        }
        Log.d("here", "not available");
        return false;
    }

    public void loadRewarded(Activity activity) {
        IS_REWARDED_LOADED = false;
        // Obtained through getInstance rather than constructed, unlike the interstitial.
        REWARDED_AD = MaxRewardedAd.getInstance(ADSManager.APPLOVIN_REWARDED_ID, activity);
        REWARDED_AD.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                Log.d("here", "onRewardedVideoCompleted");
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // Only the reward grant maps to onAdCompleted; video completion is just logged, so
                // the caller's reward logic runs only when MAX reports the reward.
                Log.d("here", "onUserRewarded");
                mOnAdListener.onAdCompleted();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                IS_REWARDED_LOADED = true;
                mOnAdLoadListener.onAdLoaded();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("here", "onAdHidden");
                IS_REWARDED_LOADED = false;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                Log.d("here", "failed to load");
                IS_REWARDED_LOADED = false;
                mOnAdLoadListener.onAdLoadFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d("here", "failed to show");
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }
        });
        REWARDED_AD.loadAd();
    }

    public void setOnAdListener(OnAdListener listener) {
        this.mOnAdListener = listener;
    }

    public void setOnAdLoadListener(OnAdLoadListener loadListener) {
        this.mOnAdLoadListener = loadListener;
    }
}
