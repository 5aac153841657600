// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public class ha {
    public static void a(RewardedCallback callback, Rewarded ad) {}
    public static void b(RewardedCallback callback, Rewarded ad) {}
    public static void c(RewardedCallback callback, Rewarded ad) {}
}
