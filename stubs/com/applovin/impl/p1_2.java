// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl;

public class p1_2 {
    public static class a_2 {
        public static void f(a_2 source, boolean flag) {}
    }
}
