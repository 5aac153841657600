/*
 * Lazily creates one wrapper around the AppLovin SDK instance and keeps it for the rest of the
 * process.
 */
package ads;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * The ad SDK, set up once for the app.
 */
public final class AdSdkInitializer {
    private static AdSdkInitializer instance;
    public final AppLovinSdk appLovinSdk;

    private AdSdkInitializer(Context context) {
        appLovinSdk = AppLovinSdk.getInstance(context);
    }

    /** The six further arguments are the SDK's optional settings, none of which the app sets. */
    public static AdSdkInitializer getInstance(Context context, Object a, Object b, Object c, Object d, Object e, Object f) {
        // Only the first call's context is used, and later calls return the cached instance. The
        // application context is stored so the long-lived object does not keep an activity alive.
        if (instance == null) instance = new AdSdkInitializer(context.getApplicationContext());
        return instance;
    }
}
