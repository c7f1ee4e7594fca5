package catholic.bible.commentary.wsiahsuspic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import catholic.bible.commentary.R;

/**
 * Reads the user's stored settings and applies the app's look.
 */
public enum AppSettings {
    INSTANCE;

    /**
     * The stored purchase state; false unless a purchase has set "adFree" in "BiblePreferences".
     */
    public boolean isAdFree(Context context) {
        return getPreferences(context, "BiblePreferences").getBoolean("adFree", false);
    }

    public void onAdSkipped(Context context, String label) {
        AnalyticsTracker.INSTANCE.logEvent(context, "Ads", "Skipped", label);
    }

    /**
     * The analytics switch of the settings screen, on by default.
     */
    public boolean isAnalyticsEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("analytics", true);
    }

    public void applyTheme(Activity activity, Window window) {
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.primary_dark));
    }

    public SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
