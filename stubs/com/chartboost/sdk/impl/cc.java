// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import functions.Callback;

public class cc {
    public static void b(Callback callback) {}
    public static void c(Callback callback) {}
}
