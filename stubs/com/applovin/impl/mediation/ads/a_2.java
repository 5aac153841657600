// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {}
}
