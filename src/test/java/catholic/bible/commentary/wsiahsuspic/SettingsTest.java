/*
 * Covers the settings screen, the launcher activity that opens it from a notification, and the
 * per-line background of LineBackgroundTextView. The screen must clear ExtraData, set its title
 * and status bar colour, host the preference fragment and close with the back animations. The
 * launcher must apply the stored night mode, log the open and start the settings screen with no
 * history.
 */
package catholic.bible.commentary.wsiahsuspic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;

import catholic.bible.commentary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsScreenShowsPreferencesAndCloses() {
        SharedPreferences prefs = context.getSharedPreferences("SettingsActivity", Context.MODE_PRIVATE);
        // Seeded so the test can see the activity reset it to an empty string during setup.
        prefs.edit().putString("ExtraData", "verse").commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        View title = activity.getSupportActionBar().getCustomView();
        assertEquals("Settings", ((TextView) title.findViewById(R.id.action_bar_title_text)).getText().toString());
        // The colour set by AppSettings.applyTheme.
        assertEquals(context.getColor(R.color.primary_dark), activity.getWindow().getStatusBarColor());
        assertEquals("", prefs.getString("ExtraData", null));

        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment.findPreference("version") instanceof CustomPreference);
        assertTrue(AppSettings.INSTANCE.isAnalyticsEnabled(activity));
        // The switch defaults to on; one click turns it off and the stored value follows.
        fragment.findPreference("analytics").performClick();
        assertFalse(AppSettings.INSTANCE.isAnalyticsEnabled(activity));

        // The Up button finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // Back records back_enter and back_exit as the pending transition.
        activity.onBackPressed();
        assertEquals(R.anim.back_enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.back_exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void notificationLauncherAppliesNightModeAndOpensSettings() {
        Robolectric.buildActivity(SettingsLauncherActivity.class).setup();
        // With no modType stored the launcher sets 1, AppCompatDelegate.MODE_NIGHT_NO; storing 2
        // below gives MODE_NIGHT_YES.
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());

        context.getSharedPreferences("BiblePreferences", Context.MODE_PRIVATE).edit().putInt("modType", 2).commit();
        // Created only: the new night mode makes AppCompat recreate the activity, which Robolectric can't do mid-setup.
        SettingsLauncherActivity activity = Robolectric.buildActivity(SettingsLauncherActivity.class).create().get();
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        assertTrue(AnalyticsTrackerTest.logged("FirebaseAnalytics", "Settings Action=Open Label=From notification"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        activity.onBackPressed();
        // Back on the launcher finishes it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lineBackgroundBoxesEachLine() {
        LineBackgroundTextView view = new LineBackgroundTextView(context, null);
        // The newline gives exactly two lines at this width, so two boxes are expected.
        view.setText("In the beginning\nwas the Word");
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at a fixed 600 by 300 builds the Layout that the line positions
        // are read from.
        view.layout(0, 0, 600, 300);
        Canvas canvas = new Canvas();
        view.draw(canvas);

        ShadowCanvas recorded = shadowOf(canvas);
        Layout layout = view.getLayout();
        assertEquals(2, recorded.getRectPaintHistoryCount());
        for (int line = 0; line < 2; line++) {
            RectF box = recorded.getDrawnRect(line).rect;
            // Each box reaches 10 pixels past its line on both sides, within 1 pixel: a line
            // spanning 0 to 250 gives a box from -10 to 260.
            assertEquals(layout.getLineLeft(line) - 10, box.left, 1);
            assertEquals(layout.getLineRight(line) + 10, box.right, 1);
            // Boxes are drawn at alpha 200 out of 255.
            assertEquals(200, recorded.getDrawnRect(line).paint.getAlpha());
        }
        // Calls observe with an empty anonymous f_2; nothing is asserted about it.
        ListenerHolder.INSTANCE.observe(new o.f_2() { });
    }
}
