/* Stand-in for the IronSource mediation SDK, an ad service that can't be had here: only what the library calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    boolean destroyed;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
