/*
 * Mutable holder filled by the caller; its fields start as null or 0.
 */
package app.billing;

/** The subscription a purchase replaces, if any. */
public final class UpgradeInfo {
    public String oldSkuPurchaseToken;
    public String originalExternalTransactionId;
    public int prorationMode;
}
