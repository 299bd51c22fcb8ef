/* Stand-in for the OneSignal push SDK, a push service that can't be had here: only what the library calls. */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        Log.i("OneSignal", "setLogLevel " + logLevel + " " + visualLevel);
    }

    public static void initWithContext(Context context) {
        Log.i("OneSignal", "initWithContext " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        Log.i("OneSignal", "setAppId " + appId);
    }
}
