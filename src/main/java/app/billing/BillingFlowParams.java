/*
 * Plain mutable set of purchase flow parameters, filled in field by field before a flow starts.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

/** What Main.launchBillingFlow buys and for whom. */
public final class BillingFlowParams {
    public boolean hasPackageName;
    public boolean isOfferPersonalized;
    public String accountId;
    public String obfuscatedProfileId;
    public UpgradeInfo updateInfo;
    public ArrayList skuDetails;
    /** ProductParams, immutable. */
    public List productParams;
}
