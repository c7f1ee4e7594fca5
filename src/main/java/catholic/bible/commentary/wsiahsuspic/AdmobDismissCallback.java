/*
 * Reacts to full-screen events of a shown AdMob interstitial by clearing the manager's held ad and
 * starting the next load with the manager, context and placement kept by the load callback. On
 * dismissal it logs a close and reloads at once. If the ad fails to show, it clears the shared
 * loaded flag, bumps the shared retry counter and reloads only while that counter is below 3.
 */
package catholic.bible.commentary.wsiahsuspic;

import catholic.bible.commentary.BibleApp;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdmobDismissCallback extends FullScreenContentCallback {
    /**
     * Gives access to the manager, context and placement of the load that produced this ad.
     */
    final AdmobLoadCallback loadCallback;

    AdmobDismissCallback(final AdmobLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The loaded flag is left true here, so showInterstitial relies on this null to report no
        // ad until the next load lands.
        loadCallback.manager.interstitialAd = null;
        loadCallback.manager.analytics.logEvent(loadCallback.context, "Admob", "Interstitial", "Closed");
        loadCallback.manager.loadInterstitial(loadCallback.context, loadCallback.placement);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.manager.interstitialAd = null;
        BibleApp.admobInterstitialLoaded = false;
        BibleApp.admobRetryCount++;
        // Load failures in AdmobLoadCallback increment the same counter, and nothing here resets
        // it, so failures of both kinds count toward the limit of 3.
        if (BibleApp.admobRetryCount < 3) {
            loadCallback.manager.loadInterstitial(loadCallback.context, loadCallback.placement);
        }
        loadCallback.manager.analytics.logEvent(loadCallback.context, "Admob", "Interstitial", "Failed: " + adError.toString());
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
