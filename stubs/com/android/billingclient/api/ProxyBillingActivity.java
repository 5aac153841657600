// Stands for the Play Billing library's proxy activity, which runs the Play Store's purchase screen from BUY_INTENT; here the user always leaves it without paying.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import app.billing.BillingClient;
import app.billing.BillingResults;

public class ProxyBillingActivity extends Activity {
    /** The client that fetched the last buy intent; told the flow's outcome. */
    public static volatile BillingClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClient launcher = client;
        if (launcher != null && savedInstanceState == null) {
            // Reports a cancel without launching any purchase screen, unlike the library's
            // activity.
            launcher.deliverResult(BillingResults.create(1, "User canceled."));
        }
        finish();
    }
}
