/*
 * Wraps Google Mobile Ads interstitial, rewarded and app-open ads. The constructor writes the app
 * id into the application meta-data bundle and starts MobileAds. loadInterstitial and loadRewarded
 * request an ad, store it in a public field with a matching loaded flag, and attach full-screen
 * callbacks that clear the field once the ad is shown. Load results go to OnAdLoadListener and
 * display results to OnAdListener, both shared by the two ad types. The app-open path is separate:
 * it shows the ad as soon as it loads and reports to a listener passed on each call.
 */
package ma.navigation.pro.navads.admob;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ma.navigation.pro.navads.ADSManager;
import ma.navigation.pro.navads.OnAdListener;
import ma.navigation.pro.navads.OnAdLoadListener;

public class AdMobAds {

    /**
     * Public so the caller can show the ad; null whenever no unused ad is held, since it is
     * cleared before each load, on load failure, and once the ad is shown or fails to show.
     */
    public InterstitialAd INTERSTITIAL_AD;
    public RewardedAd REWARDED_AD;

    /**
     * These flags follow the matching ad fields but are also cleared on dismissal, so a true value
     * means an ad is loaded and not yet shown.
     */
    public boolean IS_REWARDED_LOADED;
    public boolean IS_INTER_LOADED;

    private OnAdListener mOnAdListener;
    private OnAdLoadListener mOnAdLoadListener;

    public AdMobAds(Context context) {
        try {
            // Supply the application id through the application meta-data
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", ADSManager.ADMOB_APP_ID);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package only logs the stack trace; initialization below still runs.
            e.printStackTrace();
        }

        //Initialize AdMob SDK
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
    }

    public void loadInterstitial(Context context) {
        // Clearing the flag and the old ad first means no stale ad is offered while the new
        // request is in flight; if the request fails they stay cleared.
        IS_INTER_LOADED = false;
        INTERSTITIAL_AD = null;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, ADSManager.ADMOB_INTERSTITIAL_ID, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                INTERSTITIAL_AD = interstitialAd;
                IS_INTER_LOADED = true;
                // The content callback can only be attached after INTERSTITIAL_AD holds the new
                // ad, since interstitialListener dereferences that field.
                interstitialListener();
                mOnAdLoadListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                IS_INTER_LOADED = false;
                INTERSTITIAL_AD = null;
                mOnAdLoadListener.onAdLoadFailed();
            }
        });
    }

    private void interstitialListener() {
        INTERSTITIAL_AD.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                IS_INTER_LOADED = false;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is reported as onAdClosed, like a normal dismissal, so the caller
                // continues as if the ad had closed.
                IS_INTER_LOADED = false;
                INTERSTITIAL_AD = null;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The field is dropped as soon as the ad appears, so the next show needs a fresh
                // loadInterstitial call; the later dismissal only clears the flag and notifies the
                // listener.
                IS_INTER_LOADED = false;
                INTERSTITIAL_AD = null;
            }
        });
    }

    public void loadRewarded(Context context) {
        IS_REWARDED_LOADED = false;
        REWARDED_AD = null;
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(context, ADSManager.ADMOB_REWARDED_ID, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                REWARDED_AD = rewardedAd;
                IS_REWARDED_LOADED = true;
                Log.d("ADMOB", "onRewardedAdLoadSuccess");
                rewardedListener();
                mOnAdLoadListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                IS_REWARDED_LOADED = false;
                REWARDED_AD = null;
                Log.d("ADMOB", "onRewardedAdLoadFailed");
                mOnAdLoadListener.onAdLoadFailed();
            }
        });
    }

    private void rewardedListener() {
        REWARDED_AD.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                IS_REWARDED_LOADED = false;
                REWARDED_AD = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Unlike the interstitial, a failed show here reports onAdFailed rather than
                // onAdClosed, so the caller can tell a display failure apart from the user closing
                // the ad.
                IS_REWARDED_LOADED = false;
                REWARDED_AD = null;
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                IS_REWARDED_LOADED = false;
                mOnAdListener.onAdClosed();
            }
        });
    }

    public void setOnAdListener(OnAdListener listener) {
        this.mOnAdListener = listener;
    }

    public void setOnAdLoadListener(OnAdLoadListener loadListener) {
        this.mOnAdLoadListener = loadListener;
    }

    /**
     * Holds the most recent app-open ad; it is set on load and never cleared in this class.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Kept in a field, so each loadAppOpenAd call replaces the callback from the previous one.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Loads an app-open ad and shows it as soon as it arrives. context must be an Activity because
     * of the cast before show. Events go to callback, not mOnAdListener.
     */
    public void loadAppOpenAd(Context context, OnAdListener callback) {
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Load failure and show failure both reach callback.onAdFailed, so the
                        // caller cannot tell them apart.
                        callback.onAdFailed();
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The content callback is attached before show, so no display event is
                        // missed.
                        appOpenAd = ad;
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                callback.onAdFailed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                callback.onAdClosed();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                // The impression comes before dismissal, so callback gets
                                // onAdCompleted first and onAdClosed later.
                                callback.onAdCompleted();
                            }
                        });
                        appOpenAd.show((Activity) context);
                    }

                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, ADSManager.ADMOB_APPOPEN_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
}
