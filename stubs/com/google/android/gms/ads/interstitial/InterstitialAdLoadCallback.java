// Stand-in for the ad SDK's interstitial load callback (the SDK is not rebuilt here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoadCallback {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
