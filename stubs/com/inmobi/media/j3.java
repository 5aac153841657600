// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

public class j3 {
    public static boolean a(j3 source) { return false; }
}
