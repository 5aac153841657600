/*
 * Buy intent task fixed to API version 3 and an empty extras bundle.
 */
package app.billing;

import android.os.Bundle;

/** The buy intent request of a service without extra params: API 3, no extras. */
public final class PurchaseTask extends BuyIntentTask {
    /** operation: the logged operation (2 = launch billing flow); not sent. */
    public PurchaseTask(BillingClient client, String productId, String productType, int operation) {
        // operation is not passed on, and flowParams goes up as null.
        super(client, 3, productId, productType, null, new Bundle());
    }
}
