// Stands for the Play Billing library's Purchase: one purchase as the billing service reports it (JSON).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    /** The purchase JSON: productIds, purchaseState, purchaseToken. */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public List<String> getProducts() {
        return a();
    }

    /** The purchased product ids. */
    public ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        // Reads only productIds; the library's Purchase falls back to a single productId field.
        if (array != null) for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        return ids;
    }
}
