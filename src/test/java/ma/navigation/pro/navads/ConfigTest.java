/*
 * Runs ADSManager.initData against a local ConfigServer, which serves one JSON file per package
 * from a folder, with CONFIG_SERVER_URL pointed at it. An accepted answer must fill ADSManager's
 * static ad fields and be written unchanged to the cache file. A cached config is used until
 * resetSavedData deletes it. Answers the manager rejects leave ads off and nothing cached, while a
 * valid config with ActiveAds "0" is cached but still leaves ads off.
 */
package ma.navigation.pro.navads;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import adsconfig.ConfigServer;

public class ConfigTest extends AdsTestBase {
    /**
     * Each serve(JSONObject) call gets its own folder, and JUnit deletes all of them after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ConfigServer server;

    @After
    public void stopServer() {
        // server is null when a test never served anything.
        if (server != null) {
            server.stop();
        }
    }

    private void serve(File configs) throws Exception {
        // Only one server runs at a time. Port 0 lets the system pick a free port, so the URL is
        // rebuilt with the new port on every call.
        stopServer();
        server = new ConfigServer(0, configs);
        // CONFIG_SERVER_URL is static and forgetAds does not reset it, so every test that talks to
        // a server sets it here.
        ADSManager.CONFIG_SERVER_URL = "http://127.0.0.1:" + server.port() + "/DEV/config.php";
    }

    /** Serves this config (none for null) from a folder of its own. */
    private void serve(JSONObject config) throws Exception {
        File configs = folder.newFolder();
        if (config != null) {
            // The file name matches the package the server is asked about; with config null no
            // file is written and the server answers "null".
            Files.write(new File(configs, "ma.navigation.pro.navads.json").toPath(), config.toString().getBytes(UTF_8));
        }
        serve(configs);
    }

    /** The app calls initData and waits for the server's answer: until the cache is written, 2 s at most. */
    private ADSManager initDataFromServer() throws Exception {
        ADSManager manager = new ADSManager(activity);
        manager.initData();
        // Polls up to 100 times at 20 ms intervals, idling the main looper each time so callbacks
        // posted after the HTTP answer can run. For a rejected config the cache never appears, and
        // the loop uses the full 2 s.
        for (int i = 0; i < 100 && !cacheFile().exists(); i++) {
            Thread.sleep(20);
            idle();
        }
        return manager;
    }

    @Test
    public void noCacheAsksTheServerAndCachesItsAnswer() throws Exception {
        serve(new File("stubs/config"));
        ADSManager manager = initDataFromServer();

        assertTrue(manager.adON());
        assertEquals(ADSManager.ADNETWORK_TYPE.ADMOB, ADSManager.activeNework);
        assertEquals("admob-interstitial", ADSManager.ADMOB_INTERSTITIAL_ID);
        assertNotNull(ADSManager.ADMOB_ADS);
        // The cache must hold the server's text exactly as the sample file has it.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/config/ma.navigation.pro.navads.json")), UTF_8),
                new String(Files.readAllBytes(cacheFile().toPath()), UTF_8));

        // Deleting the cache makes the next initData ask the server again, and network code 4 must
        // then select IRONSOURCE.
        cacheFile().delete();
        serve(config("AdNetwork", 4));
        initDataFromServer();
        assertEquals(ADSManager.ADNETWORK_TYPE.IRONSOURCE, ADSManager.activeNework);
        assertNotNull(ADSManager.IRONSOURCE_ADS);
    }

    @Test
    public void aCachedConfigIsUsedUntilReset() throws Exception {
        // No config server answers at this address, so the assertions below can only pass from the
        // cache that start writes.
        ADSManager.CONFIG_SERVER_URL = "http://127.0.0.1:9/DEV/config.php";
        ADSManager manager = start("AdNetwork", 6, "FACEBOOK_BANNER_ID", "cached-banner");
        assertTrue(manager.adON());
        assertEquals(ADSManager.ADNETWORK_TYPE.FACEBOOK, ADSManager.activeNework);
        assertEquals("cached-banner", ADSManager.FACEBOOK_BANNER_ID);

        // Once resetSavedData has deleted the cache, initData goes back to the server and picks up
        // code 7, which selects APPLOVIN; that SDK logs its initialize call with the configured
        // key.
        manager.resetSavedData();
        assertFalse(cacheFile().exists());
        serve(config("AdNetwork", 7));
        initDataFromServer();
        assertEquals(ADSManager.ADNETWORK_TYPE.APPLOVIN, ADSManager.activeNework);
        assertTrue(log("AppLovin").contains("initialize applovin-sdk-key"));
        assertTrue(cacheFile().exists());
    }

    @Test
    public void aRejectedConfigLeavesAdsOffAndIsNotCached() throws Exception {
        JSONObject missingKey = config();
        missingKey.remove("ONESIGNAL_APP_ID");
        // Rejected answers are no config at all (a "null" body), one missing ONESIGNAL_APP_ID,
        // network codes 0 and 8, and a non-numeric TIME_BETWEEN_REQUESTS_MILLIS.
        JSONObject[] rejected = {null, missingKey, config("AdNetwork", 0), config("AdNetwork", 8),
                config("TIME_BETWEEN_REQUESTS_MILLIS", "soon")};
        for (JSONObject config : rejected) {
            serve(config);
            ADSManager manager = initDataFromServer();
            assertFalse(cacheFile().exists());
            assertFalse(manager.adON());
            // With ads off these calls must do nothing, even with a null listener, and must add no
            // banner.
            manager.initInterstitial(null);
            manager.showBannerAd(layout);
            assertEquals(0, layout.getChildCount());
        }

        // ActiveAds "0" is accepted and cached, but adON stays false.
        serve(config("ActiveAds", "0"));
        ADSManager manager = initDataFromServer();
        assertTrue(cacheFile().exists());
        assertFalse(manager.adON());
    }
}
