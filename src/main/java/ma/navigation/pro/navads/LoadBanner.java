/*
 * Puts a banner ad into the LinearLayout that ADSManager last assigned to mBannerLayout, with one
 * load method per ad network. AdMob and AppLovin loads build a fresh view each time. IronSource
 * and Facebook loads reuse the view built in the constructor, clearing the layout first so one
 * banner shows at a time. hideBanner empties the layout and, under IronSource, swaps in a new
 * banner view through resetIronSourceBanner.
 */
package ma.navigation.pro.navads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

public class LoadBanner {

    private final Context context;
    /**
     * The same object as context, cast once; the constructor throws ClassCastException if context
     * is not an Activity.
     */
    private final Activity activity;
    /**
     * Public and set directly by ADSManager.showBannerAd before each load. The load methods that
     * do work return without effect while it is null.
     */
    public LinearLayout mBannerLayout;
    /**
     * The constructor builds at most one of these two, for whichever network is active at that
     * moment.
     */
    IronSourceBannerLayout bannerAD_ironsource;
    AdView bannerAD_facebook;

    /**
     * activeNework is read only here. The IronSource or Facebook banner view is built here and
     * reused (IronSource's until resetIronSourceBanner), so changing the network later does not
     * rebuild it. IronSource is initialised for the banner unit only.
     */
    public LoadBanner(Context context) {
        this.context = context;
        activity = (Activity) context;

        if (ADSManager.activeNework == ADSManager.ADNETWORK_TYPE.IRONSOURCE) {
            IronSource.init(activity, ADSManager.IRON_SOURCE_APP_KEY, IronSource.AD_UNIT.BANNER);
            bannerAD_ironsource = IronSource.createBanner(activity, ISBannerSize.BANNER);
            IntegrationHelper.validateIntegration(activity);
        } else if (ADSManager.activeNework == ADSManager.ADNETWORK_TYPE.FACEBOOK) {
            bannerAD_facebook = new AdView(activity, ADSManager.FACEBOOK_BANNER_ID, AdSize.BANNER_HEIGHT_50);
        }
    }

    public void loadAdmobBanner() {
        Log.d("tag", "load banner ad");
        if (mBannerLayout == null) {
            return;
        }
        // Each call makes a new AdMob view, which replaces the one shown before.
        mBannerLayout.removeAllViews();
        com.google.android.gms.ads.AdView admob_bannerAD = new com.google.android.gms.ads.AdView(context);
        admob_bannerAD.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        admob_bannerAD.setAdUnitId(ADSManager.ADMOB_BANNER_ID);
        mBannerLayout.setVisibility(View.VISIBLE);
        mBannerLayout.addView(admob_bannerAD);
        AdRequest adRequest = new AdRequest.Builder().build();
        admob_bannerAD.loadAd(adRequest);
        admob_bannerAD.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.d("tag", "banner ad clicked");
            }
        });
    }

    public void loadTapdaqBanner() {
    }

    /**
     * Only removes the banner views and leaves the layout's visibility as it is; each load method
     * sets it VISIBLE again.
     */
    public void hideBanner() {
        if (mBannerLayout != null) {
            mBannerLayout.removeAllViews();
        }
        if (ADSManager.activeNework == ADSManager.ADNETWORK_TYPE.IRONSOURCE) {
            resetIronSourceBanner();
        }
    }

    public void loadBanner(String init_network, String ironSource, AdView bannerAD_facebook, IronSourceBannerLayout bannerAD_ironsource) {
    }

    public void loadIronsourceBanner() {
        if (mBannerLayout == null) {
            return;
        }
        mBannerLayout.setVisibility(View.VISIBLE);
        // Removing first detaches the reused view, since a view that already has a parent cannot
        // be added again.
        if (mBannerLayout.getChildCount() != 0) {
            mBannerLayout.removeAllViews();
        }
        mBannerLayout.addView(bannerAD_ironsource);
        // Loads into the view made by the constructor or, after a hide, by resetIronSourceBanner.
        IronSource.loadBanner(bannerAD_ironsource, ADSManager.IRON_SOURCE_BANNER_ID);
    }

    public void loadFacebookBanner() {
        if (mBannerLayout == null) {
            return;
        }
        mBannerLayout.setVisibility(View.VISIBLE);
        // Same detach as for IronSource, here for the reused Facebook view.
        if (mBannerLayout.getChildCount() != 0) {
            mBannerLayout.removeAllViews();
        }
        mBannerLayout.addView(bannerAD_facebook);
        bannerAD_facebook.loadAd();
    }

    public void loadApplovinBanner() {
        if (mBannerLayout == null) {
            return;
        }
        mBannerLayout.setVisibility(View.VISIBLE);
        mBannerLayout.removeAllViews();
        // A new view on each call, full width and as tall as the banner_height dimension resource.
        MaxAdView adView = new MaxAdView(ADSManager.APPLOVIN_BANNER_ID, activity);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
        mBannerLayout.addView(adView);
        adView.loadAd();
    }

    /**
     * Destroys the current banner view and makes a new one, which later loads use.
     */
    public void resetIronSourceBanner() {
        IronSource.destroyBanner(bannerAD_ironsource);
        bannerAD_ironsource = IronSource.createBanner(activity, ISBannerSize.BANNER);
    }
}
