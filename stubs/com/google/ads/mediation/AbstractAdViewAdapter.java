// Stand-in for the ad SDK's mediation adapter base class (the SDK is not rebuilt here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
