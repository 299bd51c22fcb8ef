/* Stand-in for the Google Mobile Ads (AdMob) SDK, which is not served outside Google's registry: only what the library calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Function;

/** What the interstitial, rewarded and app-open stand-ins share: loading for a non-empty id and one show. */
public abstract class FullScreenAd {
    private final String name;
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String name, String adUnitId) {
        this.name = name;
        this.adUnitId = adUnitId;
    }

    protected static <AdT> void load(String name, String adUnitId, AdLoadCallback<AdT> callback, Function<String, AdT> make) {
        Log.i("AdMob", name + ".load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                callback.onAdLoaded(make.apply(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The person watches the ad to the end (earning the reward, if any) and closes it. */
    protected void present(Runnable reward) {
        Log.i("AdMob", name + ".show " + adUnitId);
        boolean usedUp = shown;
        shown = true;
        // A null callback throws here; the SDK shows an ad without one.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (usedUp) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad was already shown"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            if (reward != null) {
                reward.run();
            }
            callback.onAdDismissedFullScreenContent();
        });
    }
}
