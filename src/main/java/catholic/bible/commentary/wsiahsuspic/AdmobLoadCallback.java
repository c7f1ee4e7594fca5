/*
 * Receives the result of one interstitial load started by the manager, and keeps that load's
 * context and placement so that reloads use the same ad unit. On success it stores the ad in the
 * manager, sets the shared loaded flag and attaches a dismiss callback that reuses this object. On
 * failure it clears both and retries while the shared counter is below 3.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.Context;

import catholic.bible.commentary.BibleApp;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AdmobLoadCallback extends InterstitialAdLoadCallback {
    final AdmobInterstitialManager manager;
    final Context context;
    final String placement;

    AdmobLoadCallback(final AdmobInterstitialManager m, final Context ctx, final String p) {
        manager = m;
        context = ctx;
        placement = p;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.interstitialAd = null;
        BibleApp.admobInterstitialLoaded = false;
        BibleApp.admobRetryCount++;
        // The counter is incremented before this check, so a value of 2 becomes 3 and stops
        // further retries.
        if (BibleApp.admobRetryCount < 3) {
            manager.loadInterstitial(context, placement);
        }
        manager.analytics.logEvent(context, "Admob", "Interstitial", "Failed: " + loadAdError.toString());
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        BibleApp.admobInterstitialLoaded = true;
        manager.interstitialAd = ad;
        // Passing this lets later show and dismiss events reload with the same context and
        // placement.
        manager.interstitialAd.setFullScreenContentCallback(new AdmobDismissCallback(this));
    }
}
