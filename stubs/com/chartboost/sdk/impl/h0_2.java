// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

public class h0_2 {
    public static void a(h0_2 source, e2 event) {}
}
