// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import org.json.JSONObject;

public class fb {
    public static void a(fb source, w6 target, JSONObject json) {}
}
