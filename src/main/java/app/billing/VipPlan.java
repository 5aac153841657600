/*
 * Keeps only the formatted price of one pricing phase; a missing field gives an empty string.
 */
package app.billing;

import org.json.JSONObject;

/** One pricing phase of a subscription offer: the formatted price shown to the user. */
public final class VipPlan {
    public final String price;

    VipPlan(JSONObject phase) {
        price = phase.optString("formattedPrice");
    }
}
