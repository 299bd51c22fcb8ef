/*
 * Loads and shows interstitial ads for one ad network chosen by a string key, passing each call to
 * the matching shared network object held in ADSManager. loadInter and showInterstitial compare
 * the key with ADSManager's network constants in turn and call the per-network method. An
 * unmatched key does nothing on load, but on show it reports onAdClosed. Both listeners must be
 * set before loading or showing, because they are handed to the network objects or called
 * directly.
 */
package ma.navigation.pro.navads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class LoadInterstitial {
    /**
     * Gets the show-side callbacks. It is also called directly with onAdClosed when no ad can be
     * shown, so the caller carries on the same way whether or not an ad appeared.
     */
    private OnAdListener mOnInterListener;
    /**
     * Handed to the network object before each load, so load results arrive here. It stays null if
     * setOnInterLoadListener was never called.
     */
    private OnAdLoadListener mOnInterLoadListener;

    private final Context context;
    private final Activity activity;

    public LoadInterstitial(Context context) {
        this.context = context;
        // The cast throws ClassCastException unless the context is an Activity. The ironSource and
        // applovin paths and the AdMob show use this Activity.
        activity = (Activity) context;
    }


    public void loadAdmobInter() {
        // The listener is installed before the load starts, so the result of this load is reported
        // to it.
        ADSManager.ADMOB_ADS.setOnAdLoadListener(mOnInterLoadListener);
        ADSManager.ADMOB_ADS.loadInterstitial(context);

    }

    public void loadFacebookInter() {
        ADSManager.FACEBOOK_ADS.setOnAdLoadListener(mOnInterLoadListener);
        ADSManager.FACEBOOK_ADS.loadInterstitial(context);

    }

    public void loadIronsourceInter() {
        ADSManager.IRONSOURCE_ADS.setOnAdLoadListener(mOnInterLoadListener);
        ADSManager.IRONSOURCE_ADS.loadInterstitial(activity);
    }

    public void loadApplovinInter() {
        ADSManager.APPLOVIN_ADS.setOnAdLoadListener(mOnInterLoadListener);
        ADSManager.APPLOVIN_ADS.loadInterstitial(activity);
    }


    public void loadTapdaqInter() {


    }


    public void showAdmobInter() {

        // If the AdMob interstitial is not loaded, onAdClosed is called at once and the caller's
        // flow goes on without an ad.
        if (ADSManager.ADMOB_ADS.IS_INTER_LOADED) {
            ADSManager.ADMOB_ADS.INTERSTITIAL_AD.show(activity);
            ADSManager.ADMOB_ADS.setOnAdListener(mOnInterListener);
        } else {
            mOnInterListener.onAdClosed();
        }

    }

    public void showFacebookInter() {

        // Logs the Facebook loaded flag just before deciding whether to show.
        Log.d("FBAudienceNetwork", " " + ADSManager.FACEBOOK_ADS.IS_INTER_LOADED);
        if (ADSManager.FACEBOOK_ADS.IS_INTER_LOADED) {
            ADSManager.FACEBOOK_ADS.setOnAdListener(mOnInterListener);
            ADSManager.FACEBOOK_ADS.INTERSTITIAL_AD.show();
        } else {
            mOnInterListener.onAdClosed();

        }
    }

    public void showIronsourceInter() {
        // A false return means nothing was shown, and the caller then gets onAdClosed at once.
        if (!ADSManager.IRONSOURCE_ADS.showInterstitial()) {
            mOnInterListener.onAdClosed();
        }
        ADSManager.IRONSOURCE_ADS.setOnAdListener(mOnInterListener);
    }

    public void showApplovinInter() {
        if (!ADSManager.APPLOVIN_ADS.showInterstitial()) {
            mOnInterListener.onAdClosed();
        }
        ADSManager.APPLOVIN_ADS.setOnAdListener(mOnInterListener);
    }


    public void showTapdaqInter() {


    }



    public void setOnInterListener(OnAdListener onInterListener) {
        this.mOnInterListener = onInterListener;
    }


    public void setOnInterLoadListener(OnAdLoadListener onInterLoadListener) {
        this.mOnInterLoadListener = onInterLoadListener;
    }


    /**
     * Matching calls equals on the argument, so a null network throws NullPointerException. An
     * unknown key loads nothing and calls no listener.
     */
    public void loadInter(String network) {

        if (network.equals(ADSManager.tapdaq)) {

            loadTapdaqInter();

        } else if (network.equals(ADSManager.admob)) {
            loadAdmobInter();
        } else if (network.equals(ADSManager.facebook)) {

            loadFacebookInter();
        } else if (network.equals(ADSManager.ironSource)) {
            loadIronsourceInter();
        } else if (network.equals(ADSManager.applovin)) {
            loadApplovinInter();
        }


    }

    /**
     * Unlike loadInter, an unknown key still ends in onAdClosed, so the caller is not left
     * waiting.
     */
    public void showInterstitial(String network) {
        if (network.equals(ADSManager.admob)) {
            showAdmobInter();
        } else if (network.equals(ADSManager.tapdaq)) {
            showTapdaqInter();
        } else if (network.equals(ADSManager.facebook)) {
            showFacebookInter();

        } else if (network.equals(ADSManager.ironSource)) {
            showIronsourceInter();

        } else if (network.equals(ADSManager.applovin)) {
            showApplovinInter();
        } else {
            mOnInterListener.onAdClosed();
        }
    }



    public interface OnInterLoadListener {
        void onAdLoaded();

        void onAdLoadFailed();

    }


}
