/*
 * Opens the settings screen from an entry point that is logged as a notification. It applies the
 * stored night mode, which defaults to 1, logs the open and starts SettingsActivity without
 * keeping that activity in history. The back key finishes this launcher.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class SettingsLauncherActivity extends base.BaseActivity {

    SharedPreferences prefs;
    int modType;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("BiblePreferences", MODE_PRIVATE);
        modType = prefs.getInt("modType", 1);
        // The stored int goes straight to AppCompatDelegate, so it must be one of its night-mode
        // constants.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(modType);

        AnalyticsTracker.INSTANCE.logEvent(this, "Settings", "Open", "From notification");
        Intent preferencesIntent = new Intent(this, SettingsActivity.class);
        preferencesIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(preferencesIntent);
    }
}
