/*
 * Gives each Robolectric test a freshly set-up activity with an empty LinearLayout as its content
 * view, cleared logs and ADSManager's static state reset. start writes a config built from the
 * sample JSON file into the activity's files directory as adsconfig.txt, then constructs
 * ADSManager and calls initData, so the manager finds a cached config; it then drains the main
 * looper so posted callbacks run. Tests check results through the layout's children, the events
 * recorded by Heard and the messages logged under each SDK's tag.
 */
package ma.navigation.pro.navads;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** An app's activity with a layout in it, and the served sample config, for the tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {
    protected Activity activity;
    protected LinearLayout layout;

    @Before
    public void setUpApp() {
        // setup() takes the activity through create, start and resume, so it has a window that
        // setContentView can fill.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new LinearLayout(activity);
        activity.setContentView(layout);
        // Clearing here means log(tag) only sees messages logged during this test.
        ShadowLog.clear();
        forgetAds();
    }

    private static void forgetAds() {
        // ADSManager keeps its loaders and wrappers in static fields, which outlive a test.
        ADSManager.loadBanner = null;
        ADSManager.loadInterstitial = null;
        ADSManager.loadRewarded = null;
        ADSManager.loadNative = null;
        ADSManager.ADMOB_ADS = null;
        ADSManager.FACEBOOK_ADS = null;
        ADSManager.IRONSOURCE_ADS = null;
        ADSManager.APPLOVIN_ADS = null;
        ADSManager.clicksOnInter = 0;
    }

    /** The sample config of stubs/config, with the given keys changed. */
    protected static JSONObject config(Object... keysAndValues) throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root, where stubs/config exists.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/config/ma.navigation.pro.navads.json")), UTF_8));
        // Arguments alternate key and value, and each value overwrites the sample's:
        // config("AdNetwork", 4) yields the sample with AdNetwork set to the number 4. Values keep
        // their Java type, so 4 is stored as a number and "1" as a string. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }

    protected File cacheFile() {
        return new File(activity.getFilesDir(), "adsconfig.txt");
    }

    /** The app starts ADSManager with this config already cached. */
    protected ADSManager start(Object... keysAndValues) throws Exception {
        // Reset again because some tests call start several times in a loop, and each run must
        // build its own loaders rather than reuse those of the previous manager.
        forgetAds();
        Files.write(cacheFile().toPath(), config(keysAndValues).toString().getBytes(UTF_8));
        ADSManager manager = new ADSManager(activity);
        manager.initData();
        // Runs whatever initData and SDK initialisation posted to the main looper, so the returned
        // manager is ready to use.
        idle();
        return manager;
    }

    protected static void idle() {
        // Robolectric's paused main looper runs posted tasks only when idled; this runs every task
        // due at the current clock time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a stand-in logged under its SDK's tag. */
    protected static List<String> log(String tag) {
        // ShadowLog records each android.util.Log call; this keeps only the message texts for one
        // tag, in the order they were logged.
        return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).collect(Collectors.toList());
    }

    /** Records what the app's listeners hear, in order. */
    @SuppressWarnings("serial")
    protected static class Heard extends ArrayList<String> implements OnAdListener, OnAdLoadListener,
            LoadRewarded.RewardedListener, LoadRewarded.RewardedLoadListener {
        /**
         * Each callback appends a fixed word, so a test can compare the whole sequence with
         * List.of(...), since ArrayList equality checks elements in order.
         */
        @Override public void onAdLoaded() { add("loaded"); }
        @Override public void onAdLoadFailed() { add("load failed"); }
        @Override public void onAdClosed() { add("closed"); }
        @Override public void onAdCompleted() { add("completed"); }
        @Override public void onAdFailed() { add("failed"); }
        @Override public void onAdClicked() { add("clicked"); }
        @Override public void onRewardedLoaded() { add("rewarded loaded"); }
        @Override public void onRewardedLoadFailed() { add("rewarded load failed"); }
        @Override public void onRewardedCompleted() { add("rewarded"); }
        @Override public void onRewardedFailed() { add("rewarded failed"); }
    }
}
