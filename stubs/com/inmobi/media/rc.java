// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import java.util.Map;

public class rc {
    public static void b(String key, Map map, tc looper) {}
}
