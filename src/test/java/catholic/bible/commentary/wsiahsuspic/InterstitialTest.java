/*
 * Exercises both interstitial managers end to end: a shown ad posts its dismissal, after which the
 * manager logs Closed and loads again, and with no network each load fails and retries until the
 * retry count in BibleApp reaches 3. An ad-free user is checked to have the AdMob ad skipped and
 * logged. The InterstitialAd classes used here read connectivity when a load starts and deliver
 * each result on the main looper, so every step is followed by draining that looper.
 */
package catholic.bible.commentary.wsiahsuspic;

import static catholic.bible.commentary.wsiahsuspic.AnalyticsTrackerTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import catholic.bible.commentary.BibleApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdmobInterstitialManager admob = AdmobInterstitialManager.INSTANCE;
    private final FacebookInterstitialManager facebook = FacebookInterstitialManager.INSTANCE;

    /**
     * The counts are static BibleApp fields and app start has already queued loads, so each test
     * clears the counts and drains those loads first.
     */
    @Before
    public void startFresh() {
        BibleApp.admobRetryCount = 0;
        BibleApp.facebookRetryCount = 0;
        idle();
    }

    @Test
    public void admobShowsReloadsAndRetriesUnderTheLimit() {
        // A resumed activity is needed, since showing on a finishing or destroyed activity fails.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Object first = admob.interstitialAd;
        assertTrue(admob.showInterstitial(context, activity));
        idle();
        assertTrue(logged("FirebaseAnalytics", "Admob Action=Interstitial Label=Closed"));
        // After the dismissal the manager holds a newly loaded ad object.
        assertNotSame(first, admob.interstitialAd);

        // Affects the next load only, because connectivity is read when a load starts.
        disconnect();
        admob.loadInterstitial(context, "unit");
        idle();
        // The failed load and its retries leave the count at 3, and with no ad loaded showing
        // returns false.
        assertEquals(3, BibleApp.admobRetryCount);
        assertFalse(admob.showInterstitial(context, activity));
    }

    @Test
    public void adFreeUsersSkipAds() {
        context.getSharedPreferences("BiblePreferences", Context.MODE_PRIVATE).edit().putBoolean("adFree", true).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Object loaded = admob.interstitialAd;
        // With adFree set, AdMob declines to show and logs the skip, leaving its loaded ad
        // untouched; Facebook's call returns true yet its ad stays loaded, so nothing was shown.
        assertFalse(admob.showInterstitial(context, activity));
        assertTrue(facebook.showInterstitial(context));
        idle();
        assertTrue(logged("FirebaseAnalytics", "Ads Action=Skipped"));
        assertSame(loaded, admob.interstitialAd);
        assertTrue(facebook.interstitialAd.isAdLoaded());
    }

    @Test
    public void facebookShowsReloadsAndRetriesUnderTheLimit() {
        assertTrue(facebook.showInterstitial(context));
        // show clears the loaded flag at once; the reload starts only after the posted dismissal
        // runs.
        assertFalse(facebook.interstitialAd.isAdLoaded());
        idle();
        assertTrue(logged("FirebaseAnalytics", "Facebook_Ads Action=Interstitial Label=Closed"));
        assertTrue(facebook.interstitialAd.isAdLoaded());

        disconnect();
        facebook.loadInterstitial(context);
        idle();
        assertEquals(3, BibleApp.facebookRetryCount);
        assertFalse(facebook.showInterstitial(context));
    }

    private void disconnect() {
        // A null active network makes both InterstitialAd classes fail their loads.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
