// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public class p1_2 {
    public static void a(BannerCallback callback, Banner banner) {}
    public static void b(BannerCallback callback, Banner banner) {}
    public static void c(BannerCallback callback, Banner banner) {}
    public static void d(BannerCallback callback, Banner banner) {}
    public static void e(BannerCallback callback, Banner banner) {}
}
