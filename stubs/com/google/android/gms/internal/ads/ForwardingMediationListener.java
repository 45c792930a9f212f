// Stand-in for the ad SDK's mediation listener that forwards to a remote listener (the SDK is not
// rebuilt here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class ForwardingMediationListener implements MediationInterstitialListener {

    public final RemoteAdapterListener remoteListener;

    public ForwardingMediationListener(RemoteAdapterListener remoteListener) {
        this.remoteListener = remoteListener;
    }
}
