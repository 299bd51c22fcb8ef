/*
 * Adapts the static IronSource interstitial and rewarded video API to this package's two listener
 * interfaces. Each load method sets up IronSource for one ad unit with the app key and registers
 * an anonymous listener. Load outcomes are forwarded to the OnAdLoadListener, and close, reward
 * and show-failure events go to the OnAdListener. Each show method first asks the SDK whether an
 * ad is ready and returns false without showing if it is not. The instance holds no ad objects of
 * its own.
 */
package ma.navigation.pro.navads.ironSource;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import ma.navigation.pro.navads.ADSManager;
import ma.navigation.pro.navads.OnAdListener;
import ma.navigation.pro.navads.OnAdLoadListener;

/**
 * Thin layer over the static IronSource SDK, which keeps the ad state. This class forwards
 * callbacks to the two listeners, which must be set before loading, and mirrors the rewarded
 * video's availability in IS_REWARDED_LOADED.
 */
public class IronSourceAds {


    private Context context;
    private Activity activity;
    private OnAdListener mOnAdListener;
    private OnAdLoadListener mOnAdLoadListener;
    public boolean IS_REWARDED_LOADED;

    public IronSourceAds(Context context) {
        this.context = context;
        // The cast throws ClassCastException if the context is not an Activity. loadRewarded uses
        // this stored activity.
        activity = (Activity) context;
    }



    /**
     * The return value tells the caller whether a show was started. The placement comes from
     * ADSManager.
     */
    public boolean showInterstitial() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(ADSManager.IRON_SOURCE_INTERSTITIAL_ID);

            return true;
        } else {
            return false;
        }
    }

    public void loadInterstitial(Activity activity) {
        // Sets up only the interstitial unit, using the activity passed to this method rather than
        // the one stored at construction.
        IronSource.init(activity, ADSManager.IRON_SOURCE_APP_KEY, IronSource.AD_UNIT.INTERSTITIAL);
        // The listener is registered before loadInterstitial is called, so it is already in place
        // when the ready or failed callback for this load arrives.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                mOnAdLoadListener.onAdLoaded();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                mOnAdLoadListener.onAdLoadFailed();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                Log.d("tagg", "closed");
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                Log.d("tagg", "failed to show");
                // A failed show is reported as a close, so callers take the same path as after a
                // dismissed interstitial.
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        // Returns at once. The outcome arrives through onInterstitialAdReady or
        // onInterstitialAdLoadFailed.
        IronSource.loadInterstitial();
    }


    public boolean showRewarded() {
        if (IronSource.isRewardedVideoAvailable()) {
            Log.d("here", "available");
            IronSource.showRewardedVideo(ADSManager.IRON_SOURCE_REWARDED_ID);
            // The flag is cleared as soon as the show starts, before any close callback, so code
            // reading IS_REWARDED_LOADED stops treating this video as ready while it plays.
            IS_REWARDED_LOADED = false;
            return true;
        } else {
            Log.d("here", "not available");
            return false;
        }
    }

    /**
     * Initialises the rewarded video unit, then registers the listener. Results arrive as
     * availability changes.
     */
    public void loadRewarded() {

        IronSource.init(activity, ADSManager.IRON_SOURCE_APP_KEY, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {


            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                Log.d("here", "available: " + available);
                // For example, available=true sets the flag and calls onAdLoaded, and a later
                // false clears it and calls onAdLoadFailed. One setup can therefore produce
                // several load callbacks.
                IS_REWARDED_LOADED = available;
                if (available) {
                    mOnAdLoadListener.onAdLoaded();
                } else {
                    mOnAdLoadListener.onAdLoadFailed();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.d("here", "onRewardedVideoAdClosed");
                // Cleared again on close as well as in showRewarded, so the flag stays false until
                // the SDK reports availability again.
                IS_REWARDED_LOADED = false;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {
                // Only logged. onAdCompleted is driven by the rewarded callback below instead.
                Log.d("here", "onRewardedVideoAdEnded");
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                Log.d("here", "onRewardedVideoAdRewarded");
                // This reward callback, not the video-ended event, is what tells the OnAdListener
                // that the user earned the reward.
                mOnAdListener.onAdCompleted();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                Log.d("here", "failed to show");
                // Unlike the interstitial path, a failed rewarded show goes to onAdFailed rather
                // than onAdClosed.
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        this.mOnAdListener = onAdListener;

    }

    public void setOnAdLoadListener(OnAdLoadListener onAdLoadListener) {
        this.mOnAdLoadListener = onAdLoadListener;
    }
}
