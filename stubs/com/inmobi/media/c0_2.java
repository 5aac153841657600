// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import functions.Callback;

public class c0_2 {
    public static void a(Callback callback) {}
    public static void c(Callback callback) {}
}
