// Stand-in for the ad SDK's mediation interstitial listener type (the SDK is not rebuilt here).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
