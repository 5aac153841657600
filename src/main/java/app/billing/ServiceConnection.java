/*
 * Android service connection for the billing service. A binder of the wrong type ends setup as
 * unavailable. Otherwise, feature checks run on the client's worker thread, and then the client is
 * marked connected on the main thread.
 */
package app.billing;

import android.content.ComponentName;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;

/** Connection to the billing service: reads its features, then reports setup to the listener. */
public final class ServiceConnection implements android.content.ServiceConnection {
    final BillingClient client;
    final BillingStateListener listener;

    public ServiceConnection(BillingClient client, BillingStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (!(service instanceof InAppBillingService.LocalBinder)) {
            client.state = 0;
            listener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
            return;
        }
        InAppBillingService.LocalBinder binder = (InAppBillingService.LocalBinder) service;
        client.submitTask(() -> {
            // Each check asks about subscription support at one API version, and only an answer of
            // 0 counts as supported.
            client.subscriptionsSupported = binder.isBillingSupported(3, "subs") == 0;
            client.extraParamsSupported = binder.isBillingSupported(6, "subs") == 0;
            client.multiItemSupported = binder.isBillingSupported(9, "subs") == 0;
            client.priceChangeSupported = binder.isBillingSupported(15, "subs") == 0;
            // A single API 17 check sets both productDetailsSupported and offerTokensSupported.
            client.productDetailsSupported = client.offerTokensSupported = binder.isBillingSupported(17, "subs") == 0;
            // binder and state are set together on the main thread, after every feature flag, so
            // isReady never turns true before the flags are filled.
            client.main.post(() -> {
                client.binder = binder;
                client.state = 2;
                listener.onBillingSetupFinished(BillingResults.OK);
            });
            return null;
        }, 30000L, null, client.executor);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing binder along with state makes isReady false at once, so later fetches report
        // disconnected.
        client.binder = null;
        client.state = 0;
    }
}
