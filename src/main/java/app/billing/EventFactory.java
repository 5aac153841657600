/*
 * Formats the log lines for billing events.
 */
package app.billing;

/** Builds the lines BillingClient.logSuccess and logFailure write. */
public final class EventFactory {
    public static String success(int event) {
        return "event " + event + " succeeded";
    }

    /** reason: where it failed; operation: 2 launch billing flow, 6 start connection. */
    public static String failure(int reason, int operation, BillingResult result) {
        // Example: reason 3, operation 6 and a result of -1 "Service disconnected." give
        // "operation 6 failed (3): -1 Service disconnected."
        return "operation " + operation + " failed (" + reason + "): " + result.responseCode + " " + result.debugMessage;
    }
}
