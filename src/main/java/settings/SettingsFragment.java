/*
 * Fills a preference screen from the preferences XML, rooted at the key the host passes.
 */
package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import catholic.bible.commentary.R;

/**
 * Shows the app's preferences from res/xml/preferences.xml.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // A null rootKey inflates the whole hierarchy.
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
