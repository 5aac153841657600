/*
 * Extends an offer with its pricing phases, one VipPlan for each entry in pricingPhases.
 */
package app.billing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A subscription offer and its pricing phases. */
public final class SubscriptionOffer extends ProductOffer {
    public final Pricing pricing;

    SubscriptionOffer(JSONObject offer) throws JSONException {
        super(offer);
        // getJSONArray throws if pricingPhases is missing, which fails the enclosing
        // ProductDetails.
        pricing = new Pricing(offer.getJSONArray("pricingPhases"));
    }

    public static final class Pricing {
        public final ArrayList<VipPlan> phases = new ArrayList<>();

        Pricing(JSONArray array) throws JSONException {
            for (int i = 0; i < array.length(); i++) phases.add(new VipPlan(array.getJSONObject(i)));
        }
    }
}
