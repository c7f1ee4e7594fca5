package x3;

import o3.k_2;

/**
 * Stand-in for the AdMob SDK's interstitial load callback, which is not served here: a(error)
 * the load failed, b(ad) an ad loaded.
 */
public abstract class b_2 {
    public void a(k_2 loadAdError) {
    }

    public void b(a_2 ad) {
    }
}
