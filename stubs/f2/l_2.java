// Stand-in for the ad SDK's load error (the SDK is not rebuilt here).
package f2;

public class l_2 extends a_2 {

    public l_2(String message) {
        super(message);
    }
}
