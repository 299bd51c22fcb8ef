/* Stand-in for the Facebook Audience Network SDK, an ad service that can't be had here: only what the library calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner: a plain FrameLayout for its placement id. */
public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("FacebookAds", "AdView.loadAd " + placementId);
    }
}
