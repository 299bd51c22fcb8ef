/* Stand-in for the IronSource mediation SDK, an ad service that can't be had here: only what the library calls. */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IronSource", "validateIntegration " + activity.getPackageName());
    }
}
