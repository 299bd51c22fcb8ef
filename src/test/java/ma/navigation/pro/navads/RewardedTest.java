/*
 * Checks rewarded ads through ADSManager and LoadRewarded for each network code: the order of
 * load, reward and close callbacks, the ready state, a failed load, and showing by network name
 * with no connection.
 */
package ma.navigation.pro.navads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class RewardedTest extends AdsTestBase {

    @Test
    public void eachNetworkRewardsAndClosesOnce() throws Exception {
        // The third column is the log message proving the configured rewarded id reached the SDK:
        // a load call for most networks, and a show call for IronSource.
        Object[][] networks = {
                {1, "AdMob", "RewardedAd.load admob-rewarded"},
                {6, "FacebookAds", "RewardedVideoAd.loadAd facebook-rewarded"},
                {4, "IronSource", "showRewardedVideo ironsource-rewarded"},
                {7, "AppLovin", "MaxRewardedAd.loadAd applovin-rewarded"}};
        for (Object[] network : networks) {
            ADSManager manager = start("AdNetwork", network[0]);
            Heard heard = new Heard();
            manager.initRewarded(heard);
            idle();
            assertEquals(List.of("rewarded loaded"), heard);
            assertTrue(manager.rewardIsReady());

            manager.showRewarded(heard);
            idle();
            // After the close the next rewarded ad is loaded.
            assertEquals(List.of("rewarded loaded", "rewarded", "closed", "rewarded loaded"), heard);
            // The loader's IS_REWARDED_ON_LOADING reads 0 once the reload has succeeded;
            // aFailedLoadShowsNothing expects 2 after a failed load.
            assertEquals(0, ADSManager.loadRewarded.IS_REWARDED_ON_LOADING);
            assertTrue(log((String) network[1]).contains(network[2]));
        }
    }

    @Test
    public void aFailedLoadShowsNothing() throws Exception {
        // An empty AppLovin rewarded id makes the load fail when its posted callback runs.
        ADSManager manager = start("AdNetwork", 7, "APPLOVIN_REWARDED_ID", "");
        Heard heard = new Heard();
        manager.initRewarded(heard);
        idle();
        assertFalse(manager.rewardIsReady());

        manager.showRewarded(heard);
        idle();
        // Showing with nothing loaded reports "rewarded failed" and no close.
        assertEquals(List.of("rewarded load failed", "rewarded failed"), heard);
        assertEquals(2, ADSManager.loadRewarded.IS_REWARDED_ON_LOADING);
    }

    @Test
    public void nothingIsReadyWhereNoRewardedAdCanLoad() throws Exception {
        assertFalse(start("ActiveAds", "0").rewardIsReady());
        // Network codes 3 and 2 also leave no rewarded ad ready.
        assertFalse(start("AdNetwork", 3).rewardIsReady());
        assertFalse(start("AdNetwork", 2).rewardIsReady());
    }

    @Test
    public void byNameOfflineShowsADialogAndUnknownFails() {
        // This loader is built directly, without start, so no config is cached.
        LoadRewarded loadRewarded = new LoadRewarded(activity, activity);
        Heard heard = new Heard();
        loadRewarded.setRewardedListener(heard);
        // An unknown network name fails at once, without idling.
        loadRewarded.showRewarded("unknown");
        assertEquals(List.of("rewarded failed"), heard);

        // With no active network the loader finds no connection. It shows a dialog with this title
        // and sends no further callback, so the list still has one entry.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        loadRewarded.showRewarded(ADSManager.admob);
        assertEquals("No internet connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(List.of("rewarded failed"), heard);
    }
}
