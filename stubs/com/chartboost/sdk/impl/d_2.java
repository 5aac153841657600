// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;

public class d_2 {
    public static void a(AdCallback callback, Ad ad, String location) {}
    public static void a(AdCallback callback, Ad ad, String location, int mode) {}
    public static void a(Ad ad, AdCallback callback, String location, d_2 helper) {}
    public static void b(Ad ad, AdCallback callback, String location, d_2 helper) {}
    public static void a(Ad ad, AdCallback callback, String location, ShowError error, d_2 helper) {}
    public static void a(Ad ad, AdCallback callback, String location, CacheError error, d_2 helper) {}
    public static void a(Ad ad, AdCallback callback, String location, ClickError error, d_2 helper) {}
}
