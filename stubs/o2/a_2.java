// Stand-in for the ad SDK's interstitial ad (the SDK is not rebuilt here): every load succeeds
// with no network, and show() reports shown then dismissed to the full-screen callback.
package o2;

import android.app.Activity;
import android.content.Context;

public class a_2 {

    public final String adUnitId;
    public b4.a_2 fullScreenContentCallback;
    public boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, x3.a_2 callback) {
        callback.R(new a_2(adUnitId));
    }

    public void setFullScreenContentCallback(b4.a_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** An ad shows once; a second show reports a failure instead. */
    public void show(Activity activity) {
        b4.a_2 callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        if (shown) {
            callback.R(new f2.a_2("The ad has already been shown."));
            return;
        }
        shown = true;
        callback.S();
        callback.Q();
    }
}
