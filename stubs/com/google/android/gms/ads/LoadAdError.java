// Stand-in for the ad SDK's load error (the SDK is not rebuilt here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
