/*
 * Checks AnalyticsTracker by what it writes to the Android log: an event reaches both Firebase and
 * Facebook app events while the analytics preference is on and neither once it is off, whereas a
 * screen view still reaches Firebase. The static logged helper is reused by the other tests in
 * this package.
 */
package catholic.bible.commentary.wsiahsuspic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.preference.PreferenceManager;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    /**
     * True when any line logged under the tag contains the text; ShadowLog keeps lines until
     * cleared, so earlier calls in the same test still count.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void eventsFollowTheSwitchAndScreensAlwaysReachFirebase() {
        Context context = RuntimeEnvironment.getApplication();
        FacebookSdk.setIsDebugEnabled(true);
        // Facebook only writes app events to the log with debug on and APP_EVENTS logging added.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        AnalyticsTracker.INSTANCE.logEvent(context, "Facebook Ads", "Interstitial", "Click");
        // The category's space becomes an underscore in the Firebase event name, with action and
        // label as parameters.
        assertTrue(logged("FirebaseAnalytics", "Facebook_Ads Action=Interstitial Label=Click"));
        assertTrue(logged("FacebookSDK.AppEvents", "\"Interstitial\":\"Click\""));

        ShadowLog.clear();
        // commit writes synchronously, so the next logEvent already reads the switch as off.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("analytics", false).commit();
        AnalyticsTracker.INSTANCE.logEvent(context, "Facebook Ads", "Interstitial", "Click");
        assertFalse(logged("FirebaseAnalytics", "Facebook_Ads"));
        assertFalse(logged("FacebookSDK.AppEvents", "Interstitial"));

        // Only constructed, never created or shown.
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).get();
        AnalyticsTracker.INSTANCE.logScreen(activity, "Settings");
        // Logged although analytics is now off; the parameters come out sorted by key because the
        // Firebase class used here writes them through a TreeSet.
        assertTrue(logged("FirebaseAnalytics", "screen_view screen_class=wsiahsuspic.SettingsActivity screen_name=Settings"));
    }
}
