package catholic.bible.commentary;

import android.app.Application;
import android.location.Location;

import com.facebook.FacebookSdk;

import catholic.bible.commentary.wsiahsuspic.AdmobInterstitialManager;
import catholic.bible.commentary.wsiahsuspic.AnalyticsTracker;
import catholic.bible.commentary.wsiahsuspic.FacebookInterstitialManager;

/**
 * The application: starts analytics and the first interstitial loads, and holds the ad state that
 * the managers share.
 */
public class BibleApp extends Application {
    private static BibleApp instance;

    public static boolean admobInterstitialLoaded;
    public static int admobRetryCount;
    public static int facebookRetryCount;
    /** The device's last known location, or null until one is known. */
    public static Location location;

    public static BibleApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AnalyticsTracker.INSTANCE.initFirebase(this);
        FacebookSdk.sdkInitialize(this);
        AnalyticsTracker.INSTANCE.initFacebook(this);

        AdmobInterstitialManager.INSTANCE.loadInterstitial(this, getString(R.string.admob_interstitial_id));
        FacebookInterstitialManager.INSTANCE.loadInterstitial(this);
    }
}
