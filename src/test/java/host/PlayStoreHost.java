/*
 * Wires a Robolectric application so that binding the billing service intent reaches an in-process
 * InAppBillingService, and lets tests wait for BillingClient's queued work.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.billing.BillingClient;

import com.android.vending.billing.InAppBillingService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

/** Installs the Play Store billing stand-in into a Robolectric application, as a device would have it. */
public final class PlayStoreHost {
    public static void installInto(Application app) {
        ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(name.getPackageName());
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Binding resolves the service only once the package manager lists it with a filter for
        // the BIND action.
        packages.addServiceIfNotPresent(name);
        packages.addIntentFilterForService(name, new IntentFilter(bind.getAction()));
        // Binding with the component-qualified intent then returns the binder of a freshly set-up
        // service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(name), name,
                Robolectric.setupService(InAppBillingService.class).onBind(bind));
    }

    /** Lets queued billing work finish and runs what it posts to the main looper, a few rounds deep. */
    public static void settle(BillingClient client) throws Exception {
        // Each round waits for a no-op on the billing executor, then runs what the main looper
        // holds. Eight rounds cover callbacks that post further work, but a deeper chain stays
        // pending.
        for (int i = 0; i < 8; i++) {
            client.executor.submit(() -> null).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
