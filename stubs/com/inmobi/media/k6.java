// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

public class k6 {
    public static void a(k6 source, h9 target) {}
}
