/*
 * Mutable holder read by queryPurchasesAsync; the copy constructor copies the product type.
 */
package app.billing;

/** Which purchases BillingClient.queryPurchasesAsync asks about: "inapp" or "subs". */
public final class QueryParams {
    public String productType;

    public QueryParams() {
    }

    public QueryParams(QueryParams params) {
        productType = params.productType;
    }
}
