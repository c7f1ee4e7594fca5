/*
 * Sends app events to Firebase Analytics and to the Facebook app-events logger, each only after
 * its init method has run. logEvent is gated by the user's analytics setting and writes the same
 * event in each backend's own shape. logScreen reports a screen view to Firebase only and does not
 * check that setting.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public enum AnalyticsTracker {
    INSTANCE;

    private FirebaseAnalytics firebaseAnalytics;
    /**
     * This field is static while the Firebase one belongs to the instance; with a single enum
     * constant, both act as one shared value.
     */
    private static AppEventsLogger facebookLogger;

    public void initFirebase(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void initFacebook(Context context) {
        facebookLogger = AppEventsLogger.newLogger(context);
    }

    public void logEvent(Context context, String type, String action, String label) {
        if (AppSettings.INSTANCE.isAnalyticsEnabled(context)) {
            // A backend whose init method was never called is skipped silently.
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("Action", action);
                bundle.putString("Label", label);
                // Spaces in the type become underscores for the Firebase event name, e.g.
                // "Facebook Ads" becomes "Facebook_Ads".
                firebaseAnalytics.logEvent(type.replaceAll(" ", "_"), bundle);
            }

            if (facebookLogger != null) {
                Bundle bundle = new Bundle();
                // Facebook gets the action as the key and the label as its value, e.g.
                // Interstitial -> Closed, under the unchanged type name.
                bundle.putString(action, label);
                facebookLogger.logEvent(type, bundle);
            }
        }
    }

    public void logScreen(Activity activity, String screenName) {
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getLocalClassName());
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }
}
