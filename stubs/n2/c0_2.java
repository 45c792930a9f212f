// Stand-in for the ad SDK's log (the SDK is not rebuilt here).
package n2;

import android.util.Log;

public final class c0_2 {

    public static void e(String message) {
        Log.d("Ads", message);
    }

    public static void l(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
