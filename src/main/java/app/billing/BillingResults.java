/*
 * Shared BillingResult constants for the outcomes the client reports, plus a factory for results
 * built from a service answer.
 */
package app.billing;

/** The billing results the client reports, with Play Billing's response codes. */
public final class BillingResults {
    public static final BillingResult OK = create(0, "");
    /**
     * OK and CONNECTION_VALID share code 0 and differ only in message, so a check on responseCode
     * cannot tell them apart.
     */
    public static final BillingResult CONNECTION_VALID = create(0, "Service connection is valid.");
    /**
     * CONNECTING and LISTENER_MISSING share code 5.
     */
    public static final BillingResult CONNECTING = create(5, "Client is already connecting.");
    public static final BillingResult SERVICE_DISCONNECTED = create(-1, "Service disconnected.");
    public static final BillingResult BILLING_UNAVAILABLE = create(3, "Billing service unavailable on device.");
    /**
     * All the not-supported results share code -2; only the message says which feature is missing.
     */
    public static final BillingResult SUBS_NOT_SUPPORTED = create(-2, "Subscriptions are not supported.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = create(-2, "Extra params are not supported.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = create(-2, "Multi-item purchases are not supported.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = create(-2, "Product details are not supported.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = create(-2, "Offer tokens are not supported.");
    public static final BillingResult TIMEOUT = create(-3, "Timeout communicating with service.");
    public static final BillingResult LISTENER_MISSING = create(5, "No purchases updated listener.");

    /**
     * Each call builds a new object, never one of the constants above, so a created result matches
     * a constant only by responseCode.
     */
    public static BillingResult create(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
