// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

public class kd {
    public static void a(kd source, Object value) {}
}
