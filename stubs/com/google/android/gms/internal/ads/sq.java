// Stand-in for the ad SDK's mediation listener that forwards to a remote listener (the SDK is not
// rebuilt here).
package com.google.android.gms.internal.ads;

public class sq implements p2.i_2 {

    public final no k;

    public sq(no k) {
        this.k = k;
    }
}
