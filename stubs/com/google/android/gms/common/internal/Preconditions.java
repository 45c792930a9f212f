// Stand-in for the checks of the ad SDK's base library (the SDK is not rebuilt here).
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {

    /** Throws with the given message when not called on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
