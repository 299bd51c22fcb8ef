/*
 * Covers native ads, the app-open ad and OneSignal start-up through ADSManager. For Facebook the
 * layout receives a NativeAdLayout whose text views and ad choices container are found by resource
 * id; for AdMob it receives a TemplateView whose first child shows the headline.
 */
package ma.navigation.pro.navads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;

import java.util.List;

import ma.navigation.pro.navads.admob.nativeTemplate.TemplateView;

public class NativeAppOpenPushTest extends AdsTestBase {

    private String text(int id) {
        // findViewById searches the whole tree under layout; a missing id gives null, and getText
        // then throws NullPointerException.
        return ((TextView) layout.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdFillsTheContainer() throws Exception {
        start("AdNetwork", 6).showNativeAd(layout);
        idle();
        assertTrue(layout.getChildAt(0) instanceof NativeAdLayout);
        assertEquals("Advertiser of facebook-native", text(R.id.native_ad_title));
        assertEquals("Body of facebook-native", text(R.id.native_ad_body));
        assertEquals("Install facebook-native", text(R.id.native_ad_call_to_action));
        assertTrue(((ViewGroup) layout.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);

        // start does not touch the layout, so the previous ad is cleared by hand before the next
        // run.
        layout.removeAllViews();
        start().showNativeAd(layout);
        idle();
        TemplateView template = (TemplateView) layout.getChildAt(0);
        assertEquals("Headline of admob-native", ((TextView) template.getChildAt(0)).getText().toString());

        layout.removeAllViews();
        // An empty AdMob native id leaves the container empty.
        start("ADMOB_NATIVE_ID", "").showNativeAd(layout);
        idle();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void loadNativeShowsTheTemplateItIsGiven() throws Exception {
        start();
        TemplateView template = new TemplateView(activity);
        // LoadNative puts the given TemplateView instance itself into the layout instead of
        // building a new one.
        new LoadNative(activity, layout).loadNative(template, ADSManager.ADNETWORK_TYPE.ADMOB);
        idle();
        assertSame(template, layout.getChildAt(0));
    }

    @Test
    public void appOpenAdShowsAtOnceAndCloses() throws Exception {
        Heard heard = new Heard();
        // The app-open ad is shown as soon as it loads: the listener hears "completed" then
        // "closed", and AdMob logs the show.
        start().loadAppOpenAd(heard);
        idle();
        assertEquals(List.of("completed", "closed"), heard);
        assertTrue(log("AdMob").contains("AppOpenAd.show admob-appopen"));

        heard.clear();
        // An empty app-open id gives only "failed", with no close after it.
        start("ADMOB_APPOPEN_ID", "").loadAppOpenAd(heard);
        idle();
        assertEquals(List.of("failed"), heard);

        heard.clear();
        // With ads off, the listener hears nothing.
        start("ActiveAds", "0").loadAppOpenAd(heard);
        idle();
        assertEquals(List.of(), heard);
    }

    @Test
    public void oneSignalStartsWithTheConfiguredAppId() throws Exception {
        start().initOneSignal();
        // initOneSignal passes the config's ONESIGNAL_APP_ID to OneSignal.
        assertTrue(log("OneSignal").contains("setAppId onesignal-app"));
    }
}
