/* Stand-in for the AppLovin MAX SDK, an ad service that can't be had here: only what the library calls. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** What the interstitial and rewarded stand-ins share: loading for a non-empty ad unit id and one show. */
public abstract class MaxFullscreenAd<L extends MaxAdListener> {
    private final String name;
    private final String adUnitId;
    protected L listener;
    private MaxAd ad;

    protected MaxFullscreenAd(String name, String adUnitId) {
        this.name = name;
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("AppLovin", name + ".loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Unlike the real SDK, any non-empty id loads at once, with no request.
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
            } else {
                ad = new MaxAd();
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /** The person watches the loaded ad to the end and closes it. */
    public void showAd() {
        Log.i("AppLovin", name + ".showAd " + adUnitId);
        MaxAd shown = ad;
        ad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown == null) {
                listener.onAdDisplayFailed(null, new MaxError("No ad loaded"));
                return;
            }
            listener.onAdDisplayed(shown);
            watched(shown);
            listener.onAdHidden(shown);
        });
    }

    protected void watched(MaxAd shown) {
    }
}
