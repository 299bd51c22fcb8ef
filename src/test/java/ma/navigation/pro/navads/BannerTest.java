/*
 * Checks banner display through showBannerAd and hideBannerAd for each network code the config can
 * select, with the test layout as container. The tests depend on a pause between banner requests
 * set by the config's TIME_BETWEEN_REQUESTS_MILLIS: at 1 ms, a second request made after a 100 ms
 * sleep goes through, while with the sample value a request made inside the pause is held and
 * served later.
 */
package ma.navigation.pro.navads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;

import java.time.Duration;

public class BannerTest extends AdsTestBase {

    @Test
    public void eachNetworkShowsOneBannerAfterThePause() throws Exception {
        // Each row holds the network code, the view class expected in the layout, the log tag and
        // the message that SDK logs when it loads the configured banner id.
        Object[][] networks = {
                {1, com.google.android.gms.ads.AdView.class, "AdMob", "AdView.loadAd admob-banner"},
                {6, com.facebook.ads.AdView.class, "FacebookAds", "AdView.loadAd facebook-banner"},
                {4, IronSourceBannerLayout.class, "IronSource", "loadBanner ironsource-banner: loaded"},
                {7, com.applovin.mediation.ads.MaxAdView.class, "AppLovin", "MaxAdView.loadAd applovin-banner"}};
        for (Object[] network : networks) {
            // Hiding the layout first shows that displaying a banner sets it back to VISIBLE.
            layout.setVisibility(View.GONE);
            ADSManager manager = start("AdNetwork", network[0], "TIME_BETWEEN_REQUESTS_MILLIS", "1");
            manager.showBannerAd(layout);
            // The second call comes after the 1 ms pause, yet the layout must still end up with
            // exactly one banner.
            Thread.sleep(100);
            manager.showBannerAd(layout);

            assertEquals(View.VISIBLE, layout.getVisibility());
            assertEquals(1, layout.getChildCount());
            assertEquals(network[1], layout.getChildAt(0).getClass());
            assertTrue(log((String) network[2]).contains(network[3]));
            // hideBannerAd takes the banner view out of the layout.
            manager.hideBannerAd();
            assertEquals(0, layout.getChildCount());
        }
    }

    @Test
    public void ironSourceBannerShowsAgainAfterHiding() throws Exception {
        ADSManager manager = start("AdNetwork", 4, "TIME_BETWEEN_REQUESTS_MILLIS", "1");
        manager.showBannerAd(layout);
        View first = layout.getChildAt(0);
        manager.hideBannerAd();
        Thread.sleep(100);
        manager.showBannerAd(layout);

        // After a hide, a new IronSourceBannerLayout is created rather than the first one
        // reattached, and the last IronSource log line shows the new one loaded.
        assertNotSame(first, layout.getChildAt(0));
        assertTrue(layout.getChildAt(0) instanceof IronSourceBannerLayout);
        assertEquals("loadBanner ironsource-banner: loaded", log("IronSource").get(log("IronSource").size() - 1));
    }

    @Test
    public void aBannerAskedForInThePauseComes15SecondsLater() throws Exception {
        // The sample config's own pause applies here, so the show that follows the hide falls
        // inside it.
        ADSManager manager = start();
        manager.showBannerAd(layout);
        manager.hideBannerAd();
        manager.showBannerAd(layout);
        // idleFor moves Robolectric's clock ahead one second and runs what falls due; no banner
        // has been added yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, layout.getChildCount());

        // After a real 15.5 s sleep and an idle, the banner appears and AdMob has logged two
        // loads: one for the first show and one for the delayed show.
        Thread.sleep(15500);
        idle();
        assertEquals(1, layout.getChildCount());
        assertEquals(2, log("AdMob").stream().filter("AdView.loadAd admob-banner"::equals).count());
    }

    @Test
    public void noBannerWhileAdsAreOff() throws Exception {
        // With ActiveAds set to "0", showBannerAd adds nothing.
        start("ActiveAds", "0").showBannerAd(layout);
        assertEquals(0, layout.getChildCount());
    }
}
