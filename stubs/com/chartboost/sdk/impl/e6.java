// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import android.view.View;

public class e6 {
    public static void a(e6 source, View view) {}
}
