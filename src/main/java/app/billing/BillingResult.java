/*
 * Immutable pair of response code and debug message; code outside this package builds one only
 * through BillingResults.create.
 */
package app.billing;

/** A billing response code and its debug message. */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
