/* Stand-in for the Facebook Audience Network SDK, an ad service that can't be had here: only what the library calls. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
