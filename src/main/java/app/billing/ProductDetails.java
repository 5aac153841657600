/*
 * Parses one product's JSON from the billing service once, at construction. getOffer reads the
 * one-time offer on demand from the kept JSONObject.
 */
package app.billing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Details of one product, read from the billing service's JSON. */
public final class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    /** Subscription offers (subs only, else null); offerDetails holds the same offers for the purchase flow. */
    public final List<SubscriptionOffer> offers;
    public final List<ProductOffer> offerDetails;

    public ProductDetails(String details) throws JSONException {
        json = new JSONObject(details);
        // productId and type are required, so JSON without them throws JSONException, which fetch
        // turns into an error result. The two optional fields fall back to an empty string.
        productId = json.getString("productId");
        productType = json.getString("type");
        skuDetailsToken = json.optString("skuDetailsToken");
        serializedDocId = json.optString("serializedDocid");
        JSONArray array = json.optJSONArray("subscriptionOfferDetails");
        // Without subscriptionOfferDetails, both offer lists stay null rather than empty.
        if (array == null) {
            offers = null;
            offerDetails = null;
        } else {
            ArrayList<SubscriptionOffer> list = new ArrayList<>();
            // An offer without pricingPhases throws, which fails the whole product.
            for (int i = 0; i < array.length(); i++) list.add(new SubscriptionOffer(array.getJSONObject(i)));
            // Both fields wrap the same ArrayList, and neither can be changed through the wrapper.
            offers = Collections.unmodifiableList(list);
            offerDetails = Collections.unmodifiableList(list);
        }
    }

    /** The one-time purchase offer, or null. */
    public ProductOffer getOffer() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        // A new ProductOffer is built on every call.
        return offer == null ? null : new ProductOffer(offer);
    }
}
