/* Stand-in for the AppLovin MAX SDK, an ad service that can't be had here: only what the library calls. */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        Log.i("AppLovin", "setMediationProvider " + mediationProvider);
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        Log.i("AppLovin", "initialize " + configuration.sdkKey);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(this));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdk sdk);
    }
}
