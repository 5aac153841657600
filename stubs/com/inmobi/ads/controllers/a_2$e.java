// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.ads.controllers;

import com.inmobi.media.i8;

public class a_2$e {
    public static void a(i8 source, a_2 controller) {}
}
