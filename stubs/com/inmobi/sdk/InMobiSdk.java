// Stand-in for the InMobi SDK's class of that name (compile-only; no job of the app runs through it).
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {}
    public static void c(SdkInitializationListener listener, String error) {}
}
