/* Stand-in for the Facebook Audience Network SDK, an ad service that can't be had here: only what the library calls. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** What the interstitial, rewarded and native stand-ins share: loading for a non-empty placement id, and one show. */
public abstract class LoadableAd<L extends AdListener> implements Ad {
    private final String name;
    protected final String placementId;
    protected L listener;
    private boolean ready;

    protected LoadableAd(String name, String placementId) {
        this.name = name;
        this.placementId = placementId;
    }

    public LoadConfig<L> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<L> config) {
        listener = config.listener;
        Log.i("FacebookAds", name + ".loadAd " + placementId);
        // Loads for any non-empty id without a network request, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id"));
            } else {
                ready = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /** The person watches the loaded ad to the end and closes it; false when none is loaded. */
    public boolean show() {
        Log.i("FacebookAds", name + ".show " + placementId);
        if (!ready) {
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(this::watched);
        return true;
    }

    protected void watched() {
    }

    public void destroy() {
        Log.i("FacebookAds", name + ".destroy " + placementId);
        ready = false;
    }

    public static class LoadConfig<L> {
        private L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
