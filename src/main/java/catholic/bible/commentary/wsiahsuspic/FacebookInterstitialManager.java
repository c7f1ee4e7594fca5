/*
 * Loads and shows a single Facebook Audience Network interstitial for the app. loadInterstitial
 * replaces the held ad with a new one and attaches a listener. That listener logs closes, clicks
 * and errors, reloads after a dismissal unless the user is ad-free, and starts a fresh load on
 * error while the shared retry counter is below 3. showInterstitial returns true for ad-free users
 * after running the skip handler, and also when a loaded ad actually shows.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.Context;

import catholic.bible.commentary.BibleApp;
import catholic.bible.commentary.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public enum FacebookInterstitialManager {
    INSTANCE;

    /**
     * Replaced by each loadInterstitial call; null until the first load.
     */
    public InterstitialAd interstitialAd;
    private final AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
    private final AppSettings settings = AppSettings.INSTANCE;

    public boolean showInterstitial(final Context context) {
        boolean adShown = false;
        if (settings.isAdFree(context)) {
            settings.onAdSkipped(context, "");
            // Unlike the AdMob manager, this manager returns true for the ad-free case.
            adShown = true;
        } else {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                // show() can still return false, and only then does a loaded ad leave the result
                // false.
                if (interstitialAd.show()) {
                    adShown = true;
                }
            }
        }
        return adShown;
    }

    public void loadInterstitial(final Context context) {
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.facebook_interstitial_id));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                analytics.logEvent(context, "Facebook Ads", "Interstitial", "Closed");
                if (!settings.isAdFree(context)) {
                    // Reloads the same ad object instead of building a new one through
                    // loadInterstitial.
                    interstitialAd.loadAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The counter is shared app state; it is incremented before the check and not
                // reset here, so once it reaches 3 no reload starts.
                BibleApp.facebookRetryCount++;
                if (BibleApp.facebookRetryCount < 3) {
                    // Creates a new ad and listener and replaces the field that this listener
                    // reads.
                    loadInterstitial(context);
                }
                analytics.logEvent(context, "Facebook Ads", "Interstitial", "Error: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                analytics.logEvent(context, "Facebook Ads", "Interstitial", "Click");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
