// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

public class ld {
    public static boolean f(ld source) { return false; }

    public interface b {
        void a();
    }
}
