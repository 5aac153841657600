// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

public class l9 {
    public static void a(b9 source, c9 target) {}
}
