// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl.adview;

import android.view.MotionEvent;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void n(a_2 view, AppLovinAd ad) {}
    public static void a(a_2 view, MotionEvent event) {}
}
