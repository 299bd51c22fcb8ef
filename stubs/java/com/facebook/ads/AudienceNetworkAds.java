/* Stand-in for the Facebook Audience Network SDK, an ad service that can't be had here: only what the library calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("FacebookAds", "AudienceNetworkAds.initialize " + context.getPackageName());
    }
}
