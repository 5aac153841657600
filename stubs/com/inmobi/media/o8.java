// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.view.ViewGroup;

public class o8 {
    public static void a(o8 source, w8 target, ViewGroup parent) {}
}
