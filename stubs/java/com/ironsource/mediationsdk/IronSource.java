/* Stand-in for the IronSource mediation SDK, an ad service that can't be had here: only what the library calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumSet;
import java.util.Set;

/**
 * Static state, as in the SDK: init with a non-empty app key makes its units ready to load, and
 * (for rewarded video) makes a video available; each show uses the ad up.
 */
public class IronSource {
    public enum AD_UNIT {
        BANNER, INTERSTITIAL, REWARDED_VIDEO
    }

    private static final Set<AD_UNIT> initialised = EnumSet.noneOf(AD_UNIT.class);
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        Log.i("IronSource", "init " + appKey);
        boolean valid = appKey != null && !appKey.isEmpty();
        for (AD_UNIT unit : units) {
            if (valid) {
                initialised.add(unit);
            } else {
                initialised.remove(unit);
            }
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                // Availability is set at once from the app key here, while the real SDK reports
                // rewarded video availability through onRewardedVideoAvailabilityChanged only
                // after it has fetched an ad.
                rewardedVideoAvailable = valid;
            }
        }
    }

    /**
     * The size is ignored and every banner is a bare FrameLayout, while the real SDK sizes the
     * banner from it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * This stub only logs: it shows no ad and calls no banner listener, unlike the real SDK.
     */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner.destroyed) {
            Log.i("IronSource", "loadBanner " + placementName + ": the banner was destroyed and loads nothing");
        } else if (initialised.contains(AD_UNIT.BANNER)) {
            Log.i("IronSource", "loadBanner " + placementName + ": loaded");
        } else {
            Log.i("IronSource", "loadBanner " + placementName + ": failed, banner unit not initialised");
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        Log.i("IronSource", "destroyBanner");
        banner.destroyed = true;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        Log.i("IronSource", "loadInterstitial");
        interstitialReady = initialised.contains(AD_UNIT.INTERSTITIAL);
        boolean ready = interstitialReady;
        post(() -> {
            if (ready) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError("Interstitial unit not initialised"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        Log.i("IronSource", "showInterstitial " + placementName);
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            if (!ready) {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError("No interstitial loaded"));
                return;
            }
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        boolean available = rewardedVideoAvailable;
        post(() -> listener.onRewardedVideoAvailabilityChanged(available));
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        Log.i("IronSource", "showRewardedVideo " + placementName);
        boolean available = rewardedVideoAvailable;
        rewardedVideoAvailable = false;
        post(() -> {
            if (!available) {
                rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError("No rewarded video available"));
                return;
            }
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdStarted();
            rewardedVideoListener.onRewardedVideoAdEnded();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
            rewardedVideoListener.onRewardedVideoAdClosed();
        });
    }
}
