package o3;

/**
 * Stand-in for the AdMob SDK's load error, which is not served here.
 */
public class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
