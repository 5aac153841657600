// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class ob {
    public static void d(ob source, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup parent) {}
}
