/*
 * A Preference subclass that adds no behaviour and passes each of the three standard constructors
 * to its parent, so it can be created from preference XML or from code.
 */
package catholic.bible.commentary.wsiahsuspic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class CustomPreference extends Preference {

    public CustomPreference(final Context context) {
        super(context);
    }

    public CustomPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
