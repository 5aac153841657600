/*
 * Callable that asks the bound billing service for a buy intent; it is meant to run on
 * BillingClient's executor through submitTask.
 */
package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.concurrent.Callable;

/** Asks the billing service for the buy intent of one product (run on the client's executor). */
public class BuyIntentTask implements Callable<Bundle> {
    final BillingClient client;
    final int apiVersion;
    final String productId;
    final String productType;
    final Bundle extras;

    /** flowParams is already folded into extras by the caller. */
    public BuyIntentTask(BillingClient client, int apiVersion, String productId, String productType,
            BillingFlowParams flowParams, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        // The proxy activity that runs the flow reports its outcome to this client.
        ProxyBillingActivity.client = client;
        // binder must already be set, meaning the client is ready, before call runs. The package
        // name comes from the client's application context, and extras is passed as given.
        return client.binder.getBuyIntent(apiVersion, client.context.getPackageName(), productId, productType, extras);
    }
}
