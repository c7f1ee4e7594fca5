/*
 * Boots the app under Robolectric as a device would, checking that the manifest's application is
 * BibleApp, that both interstitial loads started in BibleApp.onCreate have completed, and that the
 * launcher activity named in the manifest comes up on screen.
 */
package catholic.bible.commentary;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import catholic.bible.commentary.wsiahsuspic.FacebookInterstitialManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: BibleApp from the manifest, then the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void appStartsLoadsAdsAndOpensLauncher() throws Exception {
        // The cast fails the test if the manifest names another Application class.
        BibleApp app = (BibleApp) RuntimeEnvironment.getApplication();
        assertSame(app, BibleApp.getInstance());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is taken from the manifest's launch intent, so the test follows whichever
        // activity the manifest marks as launcher.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Both loads deliver their results on the main looper, so the ad flags are only true after
        // it is drained.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BibleApp.admobInterstitialLoaded);
        assertTrue(FacebookInterstitialManager.INSTANCE.interstitialAd.isAdLoaded());
        assertTrue(activity.getWindow().getDecorView().isShown());
        System.out.println("Started " + launcher.getSimpleName() + " through " + app.getClass().getSimpleName());
    }
}
