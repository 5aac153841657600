// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl;

public class v_2 {
    public static void a(v_2 source, b target, String first, String second) {}

    public static class b {}
}
