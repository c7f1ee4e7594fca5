package o3;

/**
 * Stand-in for the AdMob SDK's full-screen callback, which is not served here: b() the ad was
 * closed, c(error) it failed to show, e() it showed. Each does nothing unless overridden.
 */
public abstract class j_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
