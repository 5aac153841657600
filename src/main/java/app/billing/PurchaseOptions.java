/*
 * Called once per load request with a result and a list that is empty whenever the code is not 0.
 */
package app.billing;

import java.util.ArrayList;

/** Receives product details loaded by BillingClient.load. */
public interface PurchaseOptions {
    void onDetailsLoaded(BillingResult result, ArrayList<ProductDetails> details);
}
