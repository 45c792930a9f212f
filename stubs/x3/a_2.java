// Stand-in for the ad SDK's interstitial load callback (the SDK is not rebuilt here).
package x3;

import android.os.Looper;

public class a_2 {

    /** The load failed. */
    public void Q(f2.l_2 loadAdError) {
    }

    /** The ad was loaded. */
    public void R(Object ad) {
    }

    /** Throws with the given message when not called on the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
