// Stand-in for the InMobi SDK's class of that name (compile-only; no job of the app runs through it).
package com.inmobi.ads;

/**
 * Not a view here; InMobi's InMobiBanner is a RelativeLayout that loads banner ads.
 */
public class InMobiBanner {
    public static void a(InMobiBanner banner, j1.a_2 listener) {}
}
