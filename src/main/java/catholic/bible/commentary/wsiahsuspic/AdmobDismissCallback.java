package catholic.bible.commentary.wsiahsuspic;

import catholic.bible.commentary.BibleApp;

import o3.j_2;

/**
 * Full-screen callbacks; closing reloads, and show failures retry under the shared limit.
 */
class AdmobDismissCallback extends j_2 {
    final AdmobLoadCallback loadCallback;

    AdmobDismissCallback(final AdmobLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public void b() {
        // The loaded flag stays true here, but showInterstitial also needs a non-null ad, so
        // nothing shows until the reload succeeds.
        loadCallback.manager.interstitialAd = null;
        loadCallback.manager.analytics.logEvent(loadCallback.context, "Admob", "Interstitial", "Closed");
        loadCallback.manager.loadInterstitial(loadCallback.context, loadCallback.placement);
    }

    @Override
    public void c(o3.a_2 adError) {
        loadCallback.manager.interstitialAd = null;
        BibleApp.admobInterstitialLoaded = false;
        // Show failures count against the same limit as load failures.
        BibleApp.admobRetryCount++;
        if (BibleApp.admobRetryCount < 3) {
            loadCallback.manager.loadInterstitial(loadCallback.context, loadCallback.placement);
        }
        loadCallback.manager.analytics.logEvent(loadCallback.context, "Admob", "Interstitial", "Failed: " + adError.toString());
    }

    @Override
    public void e() {}
}
