// Stand-in for the ad SDK's full-screen content callback (the SDK is not rebuilt here).
package b4;

public class a_2 {

    /** The ad was dismissed. */
    public void Q() {
    }

    /** The ad failed to show. */
    public void R(f2.a_2 adError) {
    }

    /** The ad showed its full-screen content. */
    public void S() {
    }
}
