/*
 * Callbacks that report whether an ad load succeeded or failed.
 */
package ma.navigation.pro.navads;

public interface OnAdLoadListener {
    void onAdLoaded();

    void onAdLoadFailed();
}
