/*
 * Holds the app's single current AdMob interstitial and decides whether to show it.
 * loadInterstitial starts an asynchronous load whose AdmobLoadCallback stores the ad here and sets
 * the shared loaded flag. Showing needs both the stored ad and that flag. Ad-free users go to the
 * settings' skip handler instead, and that case returns false.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.Context;

import catholic.bible.commentary.BibleApp;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public enum AdmobInterstitialManager {
    INSTANCE;

    /**
     * Written by the load and full-screen callbacks; null means no ad is ready.
     */
    public InterstitialAd interstitialAd;
    final AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
    private final AppSettings settings = AppSettings.INSTANCE;

    /**
     * Returns true when a loaded ad is shown; false when none is loaded, and for ad-free users.
     */
    public synchronized boolean showInterstitial(final Context context, AppCompatActivity activity) {
        boolean adShown = false;
        if (settings.isAdFree(context)) {
            settings.onAdSkipped(context, "");
        } else {
            // Both checks matter because the dismiss path nulls the ad but leaves the loaded flag
            // true.
            if (interstitialAd != null && BibleApp.admobInterstitialLoaded) {
                adShown = true;
                interstitialAd.show(activity);
            }
        }
        return adShown;
    }

    public void loadInterstitial(final Context context, final String placement) {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The request carries a location only when the app has one.
        if (BibleApp.location != null) {
            adRequestBuilder.setLocation(BibleApp.location);
        }
        InterstitialAd.load(context, placement, adRequestBuilder.build(), new AdmobLoadCallback(this, context, placement));
    }
}
