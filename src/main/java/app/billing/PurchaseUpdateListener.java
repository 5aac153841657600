/*
 * When reached through BillingClient.deliverResult, it gets a result and null purchases.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Told the outcome of a purchase flow. */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
