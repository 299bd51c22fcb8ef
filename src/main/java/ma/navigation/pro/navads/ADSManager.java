/*
 * Loads an ad configuration as JSON, either from a cached file in app-private storage or, when no
 * cache exists, from the config server keyed by package name. It copies the config's unit IDs,
 * limits and chosen network into static fields. Once a config parses, AdsON and activeNework drive
 * the later calls: the ad methods return at once while AdsON is false, and otherwise dispatch on
 * activeNework to LoadBanner, LoadInterstitial, LoadRewarded, LoadNative or the per-network
 * objects made in initializeAds. initData must run first, because until a config parses AdsON
 * stays false. Banner loads and interstitial loads are throttled by flags that a timer clears.
 */
package ma.navigation.pro.navads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Timer;
import java.util.TimerTask;

import ma.navigation.pro.navads.AppLovin.AppLovinAds;
import ma.navigation.pro.navads.admob.AdMobAds;
import ma.navigation.pro.navads.facebookAds.FacebookAds;
import ma.navigation.pro.navads.ironSource.IronSourceAds;

import org.json.JSONException;
import org.json.JSONObject;

public class ADSManager {

    /**
     * Default limits; extractDataFromJSON replaces all three with the config's numbers.
     */
    public static int CLICKS_BEFORE_ADS = 100;
    /**
     * Read each time a throttle timer is scheduled, so a new config value applies only to timers
     * started later.
     */
    public static int TIME_BETWEEN_REQUESTS_MILLIS = 3000;
    public static int MAX_CLICKS_ON_ADS = 4;
    /**
     * Static, so the count is shared by every ADSManager; initInterstitial compares it with
     * MAX_CLICKS_ON_ADS.
     */
    public static int clicksOnInter = 0;
    public static int clicksOnBanner = 0;
    public static int APP_VERSION;
    public static String APP_ALTERNATE_PACKAGE_NAME="";
    public static String CONFIG_SERVER_URL = "https://ads-config.example/DEV/config.php";// the config server's address
    /**
     * initializeAds creates only the object for the active network. rewardIsReady and
     * loadAppOpenAd read from these objects, not from the loaders below.
     */
    public static AdMobAds ADMOB_ADS;
    public static IronSourceAds IRONSOURCE_ADS;
    public static FacebookAds FACEBOOK_ADS;
    public static AppLovinAds APPLOVIN_ADS;
    /**
     * Static, so the loaders outlive the ADSManager that made them and are shared by all
     * instances.
     */
    public static LoadBanner loadBanner;
    public static LoadInterstitial loadInterstitial;
    public static LoadRewarded loadRewarded;
    public static LoadNative loadNative;
    Context context;
    /**
     * Stays false until a config whose ActiveAds is "1" has parsed.
     */
    public boolean AdsON=false;
    public static String tapdaq = "tapdaq";
    public static String admob = "admob";
    public static String ironSource = "ironsource";
    public static String facebook = "facebook";
    public static String applovin = "applovin";
    public static String unity = "unity";
    public static String mopub = "mopub";

    public static ADNETWORK_TYPE activeNework = ADNETWORK_TYPE.ADMOB;// overwritten by the server config

    /**
     * Declaration order is the config's numbering: AdNetwork 1 is ADMOB, 2 MOPUB, up to 7 for
     * APPLOVIN, so reordering these constants changes which network a stored config selects.
     */
    public enum ADNETWORK_TYPE {
        ADMOB, MOPUB, TAPDAQ, IRONSOURCE, UNITY, FACEBOOK, APPLOVIN
    }

    public static String MOPUB_INITIALIZE_ID;
    public static String MOPUB_BANNER_ID;
    public static String MOPUB_INTERSTITIAL_ID;
    public static String MOPUB_REWARDED_ID;
    public static String MOPUB_NATIVE_ID;

    public static String TAPDAQ_APP_ID;
    public static String TAPDAQ_CLIENT_KEY;
    public static String TAPDAQ_BANNER_ID;
    public static String TAPDAQ_INTERSTITIAL_ID;
    public static String TAPDAQ_REWARDED_ID;
    public static String TAPDAQ_NATIVE_ID;

    public static String ADMOB_APP_ID;
    public static String ADMOB_BANNER_ID;
    public static String ADMOB_INTERSTITIAL_ID;
    public static String ADMOB_REWARDED_ID;
    public static String ADMOB_NATIVE_ID;
    public static String ADMOB_APPOPEN_ID;


    public static String FACEBOOK_BANNER_ID;
    public static String FACEBOOK_INTERSTITIAL_ID;
    public static String FACEBOOK_REWARDED_ID;
    public static String FACEBOOK_NATIVE_ID;

    public static String UNITY_APP_ID;
    public static String UNITY_BANNER_ID;
    public static String UNITY_INTERSTITIAL_ID;
    public static String UNITY_REWARDED_ID;

    public static String IRON_SOURCE_APP_KEY;
    public static String IRON_SOURCE_REWARDED_ID;
    public static String IRON_SOURCE_BANNER_ID;
    public static String IRON_SOURCE_INTERSTITIAL_ID;

    public static String APPLOVIN_SDK_KEY;
    public static String APPLOVIN_BANNER_ID;
    public static String APPLOVIN_REWARDED_ID;
    public static String APPLOVIN_INTERSTITIAL_ID;

    private static String ONESIGNAL_APP_ID;




    /**
     * Cached copy of the last config that fully parsed; whether it exists decides if initData
     * reads locally or asks the server.
     */
    private final String fileName = "adsconfig.txt";
    /**
     * Cleared when a load or show starts, and set back by a Timer after
     * TIME_BETWEEN_REQUESTS_MILLIS. Unlike the loaders these are per instance, so a new ADSManager
     * starts without a pause.
     */
    private boolean InterstitialLoadAvailable = true;
    private boolean BannerLoadAvailable = true;


    /**
     * The context is used for files, network requests and the ad loaders, some of which cast it to
     * Activity, so an Activity is expected.
     */
    public ADSManager(Context context) {
        this.context = context;
    }



    public boolean adON() {
        return AdsON;
    }

    /**
     * Once a config is cached the server is not contacted again until resetSavedData deletes the
     * file. On the server path, ads turn on only later, in the response callback, so ad calls made
     * right after initData returns do nothing.
     */
    public void initData(){
        if(new File(context.getApplicationContext().getFilesDir(), fileName).exists()) {// Check if file already exists
            extractDataFromJSON(readFromFile());
        }else{
            loadServerData();
        }

    }

    private void loadServerData() {
        // Volley delivers both callbacks on the main thread, so the parse and the static writes it
        // makes happen there.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        String url = CONFIG_SERVER_URL + "?package="+context.getPackageName();
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // A body of exactly "null" counts as no config: nothing is parsed or stored, so the
            // next initData asks the server again.
            if(response.equals("null")){
                Log.d("AdsManager", "JSON File Error");
            }else{
                // Only a config that fully parses is cached, so a rejected response is not saved
                // and the next launch fetches again.
                if(extractDataFromJSON(response)) {
                    writeToFile(response);
                }
            }
        }, error -> {
            // On failure nothing is stored and ads stay off. The body of an HTTP error response is
            // logged when there is one, and otherwise the error message.
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
                String jsonError = new String(networkResponse.data);
                Log.d("AdsManager", "url not working : " + jsonError);
            } else {
                Log.d("AdsManager", "error is : " + error.getMessage());
            }
        });
        requestQueue.add(request);
    }

    private void writeToFile(String data) {
        try {
            // MODE_PRIVATE replaces any earlier contents of the file.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    private String readFromFile() {
        try {
            InputStream inputStream = context.openFileInput(fileName);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are joined without their line breaks; this is harmless for JSON except
                // inside string values.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                return stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }
        return "";
    }


    /**
     * Only APPLOVIN, ADMOB, IRONSOURCE and FACEBOOK get an object, and the other types get none.
     * It runs at the end of extractDataFromJSON after AdsON and activeNework are final; if called
     * earlier, the AdsON check makes it a no-op.
     */
    public void initializeAds(){
        if(!AdsON){
            return;
        }
        switch (activeNework){
            case APPLOVIN:
                APPLOVIN_ADS = new AppLovinAds(context);
                break;
            case ADMOB:
                ADMOB_ADS = new AdMobAds(context);
                break;
            case IRONSOURCE:
                IRONSOURCE_ADS = new IronSourceAds(context);
                break;
            case FACEBOOK:
                FACEBOOK_ADS = new FacebookAds(context);
                break;
        }
    }
    private void initNativeAds(LinearLayout mNativeAdLayout){
        if(!AdsON){   return;   }
        loadNative = new LoadNative(context, mNativeAdLayout);
    }



    public void showInterstitialAd() {
        if (!AdsON) {
            return;
        }
        switch (activeNework) {
            case ADMOB:
                break;
        }
    }
    /**
     * One LoadBanner is created and reused, and only the target layout is swapped on each call. If
     * a banner was requested within the last TIME_BETWEEN_REQUESTS_MILLIS, the call repeats after
     * 15 s. That repeat is posted to the main thread, where views may be touched.
     */
    public void showBannerAd(LinearLayout mBannerLayout) {
        if (!AdsON) {
            return;
        }
        if(loadBanner == null) {
            loadBanner = new LoadBanner(context);
        }
        // The layout is reassigned even when the load is paused, so the next load fills the layout
        // passed most recently.
        loadBanner.mBannerLayout = mBannerLayout;
        if(BannerLoadAvailable) {
            // MOPUB and UNITY have no case, so nothing loads for them, yet the pause below still
            // starts.
            switch (activeNework) {
                case ADMOB:
                    loadBanner.loadAdmobBanner();
                    break;
                case TAPDAQ:
                    loadBanner.loadTapdaqBanner();
                    break;
                case IRONSOURCE:
                    loadBanner.loadIronsourceBanner();
                    break;
                case FACEBOOK:
                    loadBanner.loadFacebookBanner();
                    break;
                case APPLOVIN:
                    loadBanner.loadApplovinBanner();
                    break;
            }

            BannerLoadAvailable = false;
            // The Timer thread only flips the flag; no view is touched from it.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    BannerLoadAvailable=true;
                }
            }, TIME_BETWEEN_REQUESTS_MILLIS);

        }else{
            // The retry passes the same layout. Each paused call schedules one retry, and a retry
            // that is itself paused schedules another.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(() -> showBannerAd(mBannerLayout));
                }
            }, 15000);
        }
    }
    /**
     * LoadBanner.hideBanner also rebuilds the IronSource banner view when that network is active.
     * Without a loadBanner nothing has been shown, so there is nothing to hide.
     */
    public void hideBannerAd() {
        if (!AdsON) {
            return;
        }
        if(loadBanner != null) {
            loadBanner.hideBanner();
        }

    }
    /**
     * Loads only while clicksOnInter is below MAX_CLICKS_ON_ADS. The listener is attached before
     * the load starts so that load callbacks reach it. While the post-show pause is active, the
     * call retries every 15 s on the main thread.
     */
    public void initInterstitial(OnAdLoadListener mOnInterLoadListener) {
        if (!AdsON) {
            return;
        }
        // With MAX_CLICKS_ON_ADS at 4, loads happen while clicksOnInter is 0 to 3. At or above the
        // limit the call does nothing: no load, no retry, and no listener attached.
        if(clicksOnInter< MAX_CLICKS_ON_ADS) {
            if (loadInterstitial == null) {
                loadInterstitial = new LoadInterstitial(context);
            }
            if(InterstitialLoadAvailable) {
                loadInterstitial.setOnInterLoadListener(mOnInterLoadListener);
                // UNITY and MOPUB have no case, so no load starts for them.
                switch (activeNework) {
                    case ADMOB:
                        loadInterstitial.loadAdmobInter();
                        break;
                    case IRONSOURCE:
                        loadInterstitial.loadIronsourceInter();
                        break;
                    case APPLOVIN:
                        loadInterstitial.loadApplovinInter();
                        break;
                    case FACEBOOK:
                        loadInterstitial.loadFacebookInter();
                        break;
                    case TAPDAQ:
                        loadInterstitial.loadTapdaqInter();
                        break;
                }
            }else{
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(() -> initInterstitial(mOnInterLoadListener));
                    }
                }, 15000);
            }
        }



    }
    /**
     * Returns silently until initInterstitial has run under the click limit and created the
     * loader; in that case the listener is not attached.
     */
    public void showInterstitial(OnAdListener mOnInterListener) {
        if (!AdsON) {
            return;
        }
        if(loadInterstitial==null){
            return;
        }else {
            loadInterstitial.setOnInterListener(mOnInterListener);
        }
        switch (activeNework) {
            case ADMOB:
                loadInterstitial.showAdmobInter();
                break;
            case IRONSOURCE:
                loadInterstitial.showIronsourceInter();
                break;
            case FACEBOOK:
                loadInterstitial.showFacebookInter();
                break;
            case APPLOVIN:
                loadInterstitial.showApplovinInter();
                break;
            case TAPDAQ:
                loadInterstitial.showTapdaqInter();
                break;
        }

        // The pause starts after every show call, whether or not an ad appeared. With
        // TIME_BETWEEN_REQUESTS_MILLIS at 3000, an initInterstitial at 1 s finds the flag false
        // and retries at 16 s; by then the flag was reset at 3 s, so the load goes ahead.
        InterstitialLoadAvailable=false;
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InterstitialLoadAvailable=true;
            }
        }, TIME_BETWEEN_REQUESTS_MILLIS);

    }



    /**
     * Each call builds a new LoadNative for the given layout and replaces the static one. Only
     * ADMOB, TAPDAQ and FACEBOOK load anything.
     */
    public void showNativeAd(LinearLayout mNativeAdLayout) {
        if (!AdsON) {
            return;
        }
        loadNative = new LoadNative(context, mNativeAdLayout);

        switch (activeNework) {
            case ADMOB:
                loadNative.loadAdmobNative();
                break;
            case TAPDAQ:
                loadNative.loadTapdaqNative();
                break;
            case FACEBOOK:
                loadNative.loadFacebookNative();
                break;
            default:
                break;
        }
    }


    /**
     * Needs showBannerAd to have created loadBanner first, and it does not check AdsON.
     */
    public void resetIronSource(){
        loadBanner.resetIronSourceBanner();
    }

    /**
     * Uses ONESIGNAL_APP_ID from the config, so it belongs after a config has parsed; unlike the
     * ad methods it ignores AdsON. Logcat output is verbose and no visual alerts are shown.
     */
    public void initOneSignal(){
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(context);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
    }



    /**
     * Every key is required, and a missing one makes getString throw, which rejects the whole
     * config. Fields assigned before the failing key keep their new values, but AdsON and
     * activeNework change only once every key has parsed. Returns true only after initializeAds
     * has run.
     */
    private boolean extractDataFromJSON(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            String activeAds = jsonObject.getString("ActiveAds");
            // AdNetwork is 1-based
            int NetworkID=jsonObject.getInt("AdNetwork");
            // This check runs before any field is assigned, so a bad index rejects the config with
            // nothing changed. With seven network types, 8 fails here and 7 maps to APPLOVIN.
            if (NetworkID < 1 || NetworkID > ADNETWORK_TYPE.values().length) {
                throw new JSONException("Unknown AdNetwork: " + NetworkID);
            }
            TAPDAQ_APP_ID = jsonObject.getString("TAPDAQ_APP_ID");
            TAPDAQ_CLIENT_KEY = jsonObject.getString("TAPDAQ_CLIENT_KEY");
            TAPDAQ_BANNER_ID = jsonObject.getString("TAPDAQ_BANNER_ID");
            TAPDAQ_INTERSTITIAL_ID = jsonObject.getString("TAPDAQ_INTERSTITIAL_ID");
            TAPDAQ_REWARDED_ID = jsonObject.getString("TAPDAQ_REWARDED_ID");
            TAPDAQ_NATIVE_ID = jsonObject.getString("TAPDAQ_NATIVE_ID");

            ADMOB_APP_ID = jsonObject.getString("ADMOB_APP_ID");
            ADMOB_BANNER_ID = jsonObject.getString("ADMOB_BANNER_ID");
            ADMOB_INTERSTITIAL_ID = jsonObject.getString("ADMOB_INTERSTITIAL_ID");
            ADMOB_REWARDED_ID = jsonObject.getString("ADMOB_REWARDED_ID");
            ADMOB_NATIVE_ID = jsonObject.getString("ADMOB_NATIVE_ID");
            ADMOB_APPOPEN_ID = jsonObject.getString("ADMOB_APPOPEN_ID");


            FACEBOOK_BANNER_ID = jsonObject.getString("FACEBOOK_BANNER_ID");
            FACEBOOK_INTERSTITIAL_ID = jsonObject.getString("FACEBOOK_INTERSTITIAL_ID");
            FACEBOOK_REWARDED_ID = jsonObject.getString("FACEBOOK_REWARDED_ID");
            FACEBOOK_NATIVE_ID = jsonObject.getString("FACEBOOK_NATIVE_ID");

            MOPUB_INITIALIZE_ID = jsonObject.getString("MOPUB_INITIALIZE_ID");
            MOPUB_BANNER_ID = jsonObject.getString("MOPUB_BANNER_ID");
            MOPUB_INTERSTITIAL_ID = jsonObject.getString("MOPUB_INTERSTITIAL_ID");
            MOPUB_REWARDED_ID = jsonObject.getString("MOPUB_REWARDED_ID");
            MOPUB_NATIVE_ID = jsonObject.getString("MOPUB_NATIVE_ID");

            IRON_SOURCE_APP_KEY = jsonObject.getString("IRON_SOURCE_APP_KEY");
            IRON_SOURCE_REWARDED_ID = jsonObject.getString("IRON_SOURCE_REWARDED_ID");
            IRON_SOURCE_BANNER_ID = jsonObject.getString("IRON_SOURCE_BANNER_ID");
            IRON_SOURCE_INTERSTITIAL_ID = jsonObject.getString("IRON_SOURCE_INTERSTITIAL_ID");

            APPLOVIN_SDK_KEY = jsonObject.getString("APPLOVIN_SDK_KEY");
            APPLOVIN_BANNER_ID = jsonObject.getString("APPLOVIN_BANNER_ID");
            APPLOVIN_REWARDED_ID = jsonObject.getString("APPLOVIN_REWARDED_ID");
            APPLOVIN_INTERSTITIAL_ID = jsonObject.getString("APPLOVIN_INTERSTITIAL_ID");


            ONESIGNAL_APP_ID = jsonObject.getString("ONESIGNAL_APP_ID");

            // These values arrive as strings and are parsed. A non-numeric value throws
            // NumberFormatException, which is caught below like a missing key.
            CLICKS_BEFORE_ADS = Integer.parseInt(jsonObject.getString("CLICKS_BEFORE_ADS"));
            TIME_BETWEEN_REQUESTS_MILLIS = Integer.parseInt(jsonObject.getString("TIME_BETWEEN_REQUESTS_MILLIS"));
            MAX_CLICKS_ON_ADS = Integer.parseInt(jsonObject.getString("MAX_CLICKS_ON_ADS"));


            APP_VERSION = Integer.parseInt(jsonObject.getString("version"));
            APP_ALTERNATE_PACKAGE_NAME = jsonObject.getString("alternate");

            // An empty "alternate" value falls back to this app's own package name.
            if(APP_ALTERNATE_PACKAGE_NAME.isEmpty()){
                APP_ALTERNATE_PACKAGE_NAME = context.getPackageName();
            }


            // Any ActiveAds value other than "1" turns ads off, but the config still counts as
            // valid and is cached.
            AdsON = activeAds.equals("1");
            // For example, AdNetwork 4 gives values()[3], which is IRONSOURCE.
            activeNework=ADNETWORK_TYPE.values()[NetworkID-1];

            Log.d("AdsManager", "Active network is : " + activeNework);
            // Runs after every successful parse, including cache reads, so each initData recreates
            // the active network's object.
            initializeAds();

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The next initData then fetches from the server. Values already in the static fields stay
     * until a new config parses.
     */
    public void resetSavedData() {
        context.deleteFile(fileName);
    }


    /**
     * Casts the context to Activity. Each call builds a fresh LoadRewarded, and showRewarded uses
     * whichever one was built last.
     */
    public void initRewarded(LoadRewarded.RewardedLoadListener mRewardedLoadListener) {
        if (!AdsON) {
            return;
        }
        loadRewarded = new LoadRewarded(context, (Activity) context);
        loadRewarded.setRewardedLoadListener(mRewardedLoadListener);
        switch (activeNework) {
            case ADMOB:
                loadRewarded.loadAdmobRewarded();
                break;
            case IRONSOURCE:
                loadRewarded.loadIronsourceRewarded();
                break;
            case FACEBOOK:
                loadRewarded.loadFacebookRewarded();
                break;
            case APPLOVIN:
                loadRewarded.loadApplovinRewarded();
                break;
            case TAPDAQ:
                loadRewarded.loadTapdaqRewarded();
                break;
        }
    }

    /**
     * Reads the loaded flag from the object made by initializeAds, not from loadRewarded. TAPDAQ,
     * MOPUB and UNITY always report false.
     */
    public boolean rewardIsReady() {
        if (!AdsON) {
            return false;
        }
        switch (activeNework) {
            case ADMOB:
                return ADMOB_ADS.IS_REWARDED_LOADED;
            case IRONSOURCE:
                return IRONSOURCE_ADS.IS_REWARDED_LOADED;
            case FACEBOOK:
                return FACEBOOK_ADS.IS_REWARDED_LOADED;
            case APPLOVIN:
                return APPLOVIN_ADS.IS_REWARDED_LOADED;
        }
        return false;
    }

    /**
     * Expects initRewarded to have run, since it uses loadRewarded directly.
     */
    public void showRewarded(LoadRewarded.RewardedListener mRewardedListener) {
        if (!AdsON) {
            return;
        }
        loadRewarded.setRewardedListener(mRewardedListener);
        switch (activeNework) {
            case ADMOB:
                loadRewarded.showAdmobRewarded();
                break;
            case IRONSOURCE:
                loadRewarded.showIronsourceRewarded();
                break;
            case FACEBOOK:
                loadRewarded.showFacebookRewarded();
                break;
            case APPLOVIN:
                loadRewarded.showApplovinRewarded();
                break;
            case TAPDAQ:
                loadRewarded.showTapdaqRewarded();
                break;
        }
    }

    /**
     * Only ADMOB has app-open ads; for any other network nothing loads and the listener is not
     * passed on.
     */
    public void loadAppOpenAd(OnAdListener mOnAdListener) {
        if (!AdsON) {
            return;
        }
        if (activeNework == ADNETWORK_TYPE.ADMOB) {
            ADMOB_ADS.loadAppOpenAd(context, mOnAdListener);
        }
    }


}
