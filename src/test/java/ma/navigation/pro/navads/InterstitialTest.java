/*
 * Checks interstitial loading and showing through ADSManager for each network code, using Heard to
 * record the order of callbacks the app receives.
 */
package ma.navigation.pro.navads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class InterstitialTest extends AdsTestBase {

    @Test
    public void eachNetworkLoadsThenShowsAndClosesOnce() throws Exception {
        Object[][] networks = {
                {1, "AdMob", "InterstitialAd.show admob-interstitial"},
                {6, "FacebookAds", "InterstitialAd.show facebook-interstitial"},
                {4, "IronSource", "showInterstitial ironsource-interstitial"},
                {7, "AppLovin", "MaxInterstitialAd.showAd applovin-interstitial"}};
        for (Object[] network : networks) {
            ADSManager manager = start("AdNetwork", network[0]);
            Heard heard = new Heard();
            manager.initInterstitial(heard);
            idle();
            // initInterstitial starts loading at once; after idling, the listener has heard only
            // "loaded".
            assertEquals(List.of("loaded"), heard);

            manager.showInterstitial(heard);
            idle();
            // A show adds exactly one "closed", and no reload is reported to the listener.
            assertEquals(List.of("loaded", "closed"), heard);
            assertTrue(log((String) network[1]).contains(network[2]));
        }
    }

    @Test
    public void withNothingLoadedTheAppHearsAClose() throws Exception {
        // An empty AdMob interstitial id makes the load fail; showInterstitial then reports
        // "closed" even before any idle, so the app can carry on.
        ADSManager manager = start("ADMOB_INTERSTITIAL_ID", "");
        Heard heard = new Heard();
        manager.initInterstitial(heard);
        idle();
        manager.showInterstitial(heard);
        assertEquals(List.of("load failed", "closed"), heard);

        // Asking the static loader to show for an unknown network name also reports a close to the
        // same listener.
        ADSManager.loadInterstitial.showInterstitial("unknown");
        assertEquals(List.of("load failed", "closed", "closed"), heard);
    }

    @Test
    public void nothingWhileAdsAreOff() throws Exception {
        // With ads off, neither call reaches the listener.
        ADSManager manager = start("ActiveAds", "0");
        Heard heard = new Heard();
        manager.initInterstitial(heard);
        manager.showInterstitial(heard);
        idle();
        assertEquals(List.of(), heard);
    }
}
