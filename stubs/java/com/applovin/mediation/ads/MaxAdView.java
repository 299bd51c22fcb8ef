/* Stand-in for the AppLovin MAX SDK, an ad service that can't be had here: only what the library calls. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner: a plain FrameLayout for its ad unit id. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs; fetches no ad.
     */
    public void loadAd() {
        Log.i("AppLovin", "MaxAdView.loadAd " + adUnitId);
    }
}
