/*
 * Loads succeed whenever the device is online and fail otherwise, with no request made.
 */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's interstitial ad, which is not served here; loads fail
 * offline.
 */
public class InterstitialAd implements Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String placementId;
    private LoadAdConfig config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig loadAdConfig) {
        config = loadAdConfig;
        loaded = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        MAIN.post(() -> {
            if (connected) {
                loaded = true;
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError(1000, "Network Error for " + placementId));
            }
        });
    }

    /** Loads again with the last configuration. */
    public void loadAd() {
        loadAd(config);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        config.listener.onInterstitialDisplayed(this);
        // Unlike the real ad, which stays up until the user closes it, this stub reports dismissal
        // on the next main-looper turn.
        MAIN.post(() -> config.listener.onInterstitialDismissed(this));
        return true;
    }

    /** The load configuration and its own builder. */
    public static class LoadAdConfig {
        InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
