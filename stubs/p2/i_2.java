// Stand-in for the ad SDK's mediation interstitial listener type (the SDK is not rebuilt here).
package p2;

public interface i_2 {
}
