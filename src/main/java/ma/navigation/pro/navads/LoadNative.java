/*
 * Loads one native ad from AdMob or the Facebook Audience Network and places it in the
 * LinearLayout container given at construction. loadNative picks the path by network type. On the
 * AdMob path, AdLoader delivers the ad and it is put into a TemplateView. On the Facebook path, a
 * NativeAd is built and, once onAdLoaded confirms it is still the current ad, inflateAd builds its
 * view from a layout resource. Each path clears the container before adding its view, so only the
 * newest ad stays visible.
 */
package ma.navigation.pro.navads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import ma.navigation.pro.navads.admob.nativeTemplate.NativeTemplateStyle;
import ma.navigation.pro.navads.admob.nativeTemplate.TemplateView;

public class LoadNative {

    private final Activity activity;
    /**
     * Set to true when an AdMob native ad arrives. The Facebook path never changes it.
     */
    public boolean isLoaded = false;
    private final Context context;
    /**
     * Holds the ad view. Each display removes all of its children first.
     */
    private LinearLayout mAdContainer;

    private NativeAd nativeAd;
    /**
     * Created in the constructor only when AdMob is the active network, and replaced by the
     * template passed to loadNative on the AdMob path. loadAdmobNative returns early while it is
     * null.
     */
    public TemplateView admobTemplate ;


    /**
     * The context must be an Activity, because it is cast here and later used for findViewById.
     */
    public LoadNative(Context context, LinearLayout adContainer) {
        this.activity = (Activity) context;
        this.context = context;
        this.mAdContainer = adContainer;
        // For AdMob the template that shows the loaded ad is made here.
        if (ADSManager.activeNework == ADSManager.ADNETWORK_TYPE.ADMOB) {
            admobTemplate = new TemplateView(context);
        }

    }


    /**
     * The admobTemplate argument is used only on the ADMOB branch. Other types ignore it, and a
     * type not listed does nothing.
     */
    public void loadNative(TemplateView admobTemplate, ADSManager.ADNETWORK_TYPE net) {

        if (net == ADSManager.ADNETWORK_TYPE.TAPDAQ) {

            loadTapdaqNative();

        } else if (net == ADSManager.ADNETWORK_TYPE.ADMOB) {
            this.admobTemplate = admobTemplate;
            loadAdmobNative();
        } else if (net == ADSManager.ADNETWORK_TYPE.FACEBOOK) {
            loadFacebookNative();
        }


    }


    public void loadAdmobNative() {
        // Both the template and the container must exist, otherwise no request is sent.
        if(admobTemplate==null){
            return;
        }
        if(mAdContainer == null){
            return;
        }

        Log.d("AdsManager", "load native ad");
        // The callback marks isLoaded, applies default template styles and puts the template into
        // the cleared container. Its nativeAd parameter is the AdMob ad, not the Facebook nativeAd
        // field.
        AdLoader adLoader = new AdLoader.Builder(context, ADSManager.ADMOB_NATIVE_ID)
                .forNativeAd(nativeAd -> {
                    // Show the ad.
                    isLoaded = true;
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    admobTemplate.setStyles(styles);
                    admobTemplate.setNativeAd(nativeAd);
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(admobTemplate);


                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void hideNative() {

        admobTemplate.setVisibility(View.GONE);

    }


    public void loadFacebookNative() {

        // Each call replaces the field, and onAdLoaded compares the delivered ad with it by
        // reference.
        nativeAd = new NativeAd(this.context, ADSManager.FACEBOOK_NATIVE_ID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load.
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed.
                if (nativeAd == null || nativeAd != ad) {
                    // Ignore callbacks for an ad that is no longer the current one.
                    return;
                }
                // Inflate Native Ad into Container.
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked.
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression.
            }
        };

// Load an ad.
        this.nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }


    /**
     * Builds the Facebook view. A NativeAdLayout holds the inflated facebook_native_layout, the
     * AdChoices view goes into ad_choices_container, text fields are filled from the ad, and the
     * view is registered for clicks.
     */
    public void inflateAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(this.context);
        // Clearing first means an earlier AdMob or Facebook view is replaced rather than stacked.
        mAdContainer.removeAllViews();
        mAdContainer.addView(nativeAdLayout);

        // Inflate the Ad view.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Passing false for attachToRoot returns the inflated LinearLayout itself, which is then
        // added to nativeAdLayout by hand.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // The AdChoices container is looked up in the Activity's view hierarchy rather than in
        // adView. It is cleared and then given the options view at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this.context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // With no call to action the button becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout. Its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable. The body, social context and
        // sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    public void loadTapdaqNative() {

    }

}
