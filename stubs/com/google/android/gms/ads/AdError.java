// Stand-in for the ad SDK's ad error (the SDK is not rebuilt here): a message only.
package com.google.android.gms.ads;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
