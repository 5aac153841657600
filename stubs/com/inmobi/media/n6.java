// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

public class n6 {
    public static void a(n6 source, b2 target) {}
}
