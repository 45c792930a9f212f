// Stand-in for the ad SDK's log (the SDK is not rebuilt here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
