// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public class t7 {
    public static void a(InterstitialCallback callback, Interstitial ad) {}
    public static void b(InterstitialCallback callback, Interstitial ad) {}
    public static void c(InterstitialCallback callback, Interstitial ad) {}
}
