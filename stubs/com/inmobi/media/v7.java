// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

public class v7 {
    public static void a(z1_2 source, v7 target) {}
}
