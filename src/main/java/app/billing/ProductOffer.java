/*
 * Reads an offer's id and token from its JSON.
 */
package app.billing;

import org.json.JSONObject;

/** One offer of a product: its id (may be null) and the token a purchase of it sends. */
public class ProductOffer {
    public final String offerId;
    public final String offerToken;

    ProductOffer(JSONObject offer) {
        // The null default makes a missing offerId null, while a missing offerToken becomes an
        // empty string.
        offerId = offer.optString("offerId", null);
        offerToken = offer.optString("offerToken");
    }
}
