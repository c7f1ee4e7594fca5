package catholic.bible.commentary.wsiahsuspic;

import android.content.Context;

import catholic.bible.commentary.BibleApp;

import androidx.appcompat.app.AppCompatActivity;

public enum AdmobInterstitialManager {
    INSTANCE;

    public x3.a_2 interstitialAd;
    final AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
    private final AppSettings settings = AppSettings.INSTANCE;

    /**
     * Returns true when a loaded ad is shown; false when none is loaded, and for ad-free users.
     */
    public synchronized boolean showInterstitial(final Context context, AppCompatActivity callback) {
        boolean adShown = false;
        if (settings.isAdFree(context)) {
            settings.onAdSkipped(context, "");
        } else {
            // Both conditions are needed; the callbacks clear the ad or the flag on failure.
            if (interstitialAd != null && BibleApp.admobInterstitialLoaded) {
                adShown = true;
                interstitialAd.d(callback);
            }
        }
        return adShown;
    }

    public void loadInterstitial(final Context context, final String placement) {
        o3.e_2.a_2 adRequestBuilder = new o3.e_2.a_2();
        // Location is added only when one is known.
        if (BibleApp.location != null) {
            adRequestBuilder.d(BibleApp.location);
        }
        x3.a_2.a(context, placement, adRequestBuilder.c(), new AdmobLoadCallback(this, context, placement));
    }
}
