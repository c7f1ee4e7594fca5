package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's full-screen callback, which is not served here. Each method does
 * nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
