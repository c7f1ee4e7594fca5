package x3;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import o3.e_2;
import o3.j_2;
import o3.k_2;

/**
 * Stand-in for the AdMob SDK's interstitial ad, which is not served here. A load answers on the
 * main looper: a network error while no network is connected, else a loaded ad for the unit.
 * Showing it on a live activity reports it shown, then closed by the user.
 */
public class a_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private j_2 callback;

    /** Loads an interstitial for the ad unit and reports to the load callback. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        MAIN.post(() -> {
            if (connected) {
                loadCallback.b(new a_2());
            } else {
                loadCallback.a(new k_2(2, "Network error"));
            }
        });
    }

    /** Sets the full-screen callback. */
    public void b(j_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.c(new o3.a_2(1, "The activity is not running"));
            return;
        }
        callback.e();
        MAIN.post(callback::b);
    }
}
