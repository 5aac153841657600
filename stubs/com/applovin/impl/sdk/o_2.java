// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl.sdk;

import java.util.Map;

public class o_2 {
    public static void a(o_2 source, b target, Object value, Map map) {}

    public static class b {}
}
