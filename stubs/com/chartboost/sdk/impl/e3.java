// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;

public class e3 {
    public static void a(e3 sdk, String appId, String appSignature, StartCallback callback) {}
}
