/* Stand-in for the Google Mobile Ads (AdMob) SDK, which is not served outside Google's registry: only what the library calls. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
