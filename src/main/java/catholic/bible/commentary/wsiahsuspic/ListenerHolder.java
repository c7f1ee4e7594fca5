/*
 * observe takes an observer and wraps it only in a short-lived weak reference.
 */
package catholic.bible.commentary.wsiahsuspic;

import java.lang.ref.WeakReference;

public enum ListenerHolder {
    INSTANCE;

    public void observe(o.f_2 observer) {
        new WeakReference<>(observer);
    }
}
