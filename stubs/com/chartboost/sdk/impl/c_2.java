// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

public class c_2 {
    public static void a(Ad ad, c_2 helper, String location, String message) {}
}
