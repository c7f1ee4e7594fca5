/*
 * Shows the settings screen. onCreate sets the layout, applies the theme from AppSettings, loads
 * the preferences keyed by this class's name, places a custom title view in the action bar and
 * puts a SettingsFragment in the container. The back key and the home button both close the
 * screen, and the back key also selects the exit animation. Each resume resets the ExtraData
 * preference.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import catholic.bible.commentary.R;

public class SettingsActivity extends base.BaseActivity {
    private SharedPreferences prefs;
    private final AppSettings helper = AppSettings.INSTANCE;

    @Override
    public void onBackPressed() {
        // Selects the back_enter and back_exit animations for leaving this screen.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        helper.applyTheme(this, getWindow());
        // The preferences are looked up by this class's simple name, "SettingsActivity".
        prefs = helper.getPreferences(this, getClass().getSimpleName());

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The default title is hidden so the inflated custom title view shows in its place.
            actionBar.setDisplayShowTitleEnabled(false);

            View titleView = LayoutInflater.from(this).inflate(R.layout.action_bar_title, null);
            TextView titleTextView = titleView.findViewById(R.id.action_bar_title_text);
            actionBar.setCustomView(titleView);
            actionBar.setDisplayShowCustomEnabled(true);
            titleTextView.setText(getResources().getString(R.string.settings_title));
        }

        // replace swaps out any fragment already in the container instead of stacking a second one
        // on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new settings.SettingsFragment()).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow finishes this activity, and the event is still passed to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so ExtraData is written as an empty string each
        // time.
        prefs.edit().putString("ExtraData", "").apply();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
