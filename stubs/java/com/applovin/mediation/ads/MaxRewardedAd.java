/* Stand-in for the AppLovin MAX SDK, an ad service that can't be had here: only what the library calls. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {
    private MaxRewardedAd(String adUnitId) {
        super("MaxRewardedAd", adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // A new one each call, unlike AppLovin.
        return new MaxRewardedAd(adUnitId);
    }

    @Override
    protected void watched(MaxAd shown) {
        listener.onRewardedVideoStarted(shown);
        listener.onRewardedVideoCompleted(shown);
        listener.onUserRewarded(shown, new MaxReward());
    }
}
