/*
 * Callback for the end of a billing connection attempt, whether it succeeded or failed.
 */
package app.billing;

/** Told when the connection to the billing service is set up, or why it is not. */
public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult result);
}
