/* Stand-in for the Google Mobile Ads (AdMob) SDK, which is not served outside Google's registry: only what the library calls. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
