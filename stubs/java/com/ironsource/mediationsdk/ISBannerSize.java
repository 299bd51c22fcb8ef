/* Stand-in for the IronSource mediation SDK, an ad service that can't be had here: only what the library calls. */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
