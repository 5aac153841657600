// Stands for the Play Store's in-app billing service: an in-process replacement that sells two products and is never paid.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Knows remove_app_ads (inapp) and sub_vip_user (subs, monthly, one offer). Answers are Bundles with
 * RESPONSE_CODE and DEBUG_MESSAGE. A purchase flow it starts always ends unpaid; only recordPurchase,
 * called by a test, makes a product owned.
 */
public class InAppBillingService extends Service {
    private static final String OFFER_TOKEN = "sub_vip_user-monthly-offer";
    /** Product id, type and details JSON. */
    private static final String[][] PRODUCTS = {
        {"remove_app_ads", "inapp", "{\"productId\":\"remove_app_ads\",\"type\":\"inapp\",\"title\":\"Remove Ads\","
                + "\"skuDetailsToken\":\"details-remove_app_ads\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$1.99\"}}"},
        {"sub_vip_user", "subs", "{\"productId\":\"sub_vip_user\",\"type\":\"subs\",\"title\":\"VIP\","
                + "\"skuDetailsToken\":\"details-sub_vip_user\",\"subscriptionOfferDetails\":[{\"offerToken\":\"" + OFFER_TOKEN
                + "\",\"pricingPhases\":[{\"formattedPrice\":\"$2.99\",\"billingPeriod\":\"P1M\"}]}]}"},
    };
    private static final Set<String> OWNED = Collections.synchronizedSet(new HashSet<>());

    /** Test-only: makes productId owned, so purchase queries return it. */
    public static void recordPurchase(String productId) {
        OWNED.add(productId);
    }

    /** Test-only: forgets every recorded purchase. */
    public static void reset() {
        OWNED.clear();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns a plain Binder that only callers in this process can use, unlike the Play
        // Store's service, which answers over an AIDL interface across processes.
        return new LocalBinder();
    }

    private static String[] product(String id) {
        for (String[] product : PRODUCTS) if (product[0].equals(id)) return product;
        return null;
    }

    private static Bundle answer(int code, String message) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        answer.putString("DEBUG_MESSAGE", message);
        return answer;
    }

    /** The service's interface; clients in the same process call it directly. */
    public final class LocalBinder extends Binder {
        /** 0 for API versions 3-17 and types inapp/subs, else 3 (billing unavailable). */
        public int isBillingSupported(int apiVersion, String type) {
            return apiVersion >= 3 && apiVersion <= 17 && ("inapp".equals(type) || "subs".equals(type)) ? 0 : 3;
        }

        /** DETAILS_LIST: the details JSON of each known product of that type among ids. */
        public Bundle getProductDetails(String type, ArrayList<String> ids) {
            ArrayList<String> details = new ArrayList<>();
            for (String id : ids) {
                String[] product = product(id);
                if (product != null && product[1].equals(type)) details.add(product[2]);
            }
            Bundle answer = answer(0, "");
            answer.putStringArrayList("DETAILS_LIST", details);
            return answer;
        }

        /** INAPP_PURCHASE_DATA_LIST: the purchase JSON of each recorded product of that type. */
        public Bundle getPurchases(String type) {
            ArrayList<String> purchases = new ArrayList<>();
            for (String[] product : PRODUCTS) {
                if (product[1].equals(type) && OWNED.contains(product[0])) {
                    // Each recorded product is reported as purchased and acknowledged, with a
                    // token built from its id, and no INAPP_DATA_SIGNATURE_LIST is sent; the Play
                    // Store's answer signs each purchase and lists the signatures.
                    purchases.add("{\"productIds\":[\"" + product[0] + "\"],\"purchaseState\":0,"
                            + "\"purchaseToken\":\"token-" + product[0] + "\",\"acknowledged\":true}");
                }
            }
            Bundle answer = answer(0, "");
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
            return answer;
        }

        /** BUY_INTENT: a PendingIntent for the purchase screen; subs need OFFER_TOKEN in SKU_OFFER_ID_TOKEN_LIST. */
        public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extras) {
            if (isBillingSupported(apiVersion, type) != 0) return answer(3, "Billing unavailable for this API version or type.");
            String[] product = product(productId);
            if (product == null || !product[1].equals(type)) return answer(4, "Item unavailable.");
            if (OWNED.contains(productId)) return answer(7, "Item already owned.");
            ArrayList<String> tokens = extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST");
            if ("subs".equals(type) && (tokens == null || !tokens.contains(OFFER_TOKEN))) return answer(5, "Invalid offer token.");
            Intent purchase = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                    .putExtra("productId", productId).putExtra("packageName", packageName);
            Bundle answer = answer(0, "");
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(InAppBillingService.this, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }
    }
}
