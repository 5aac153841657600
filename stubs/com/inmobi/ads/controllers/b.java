// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.ads.controllers;

import android.widget.RelativeLayout;

public class b {
    public static void a(b controller, RelativeLayout layout) {}
}
