// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.os.Handler;

public class h2 {
    public static void a(f2 source, e5 target) {}

    public static class b {
        public static void a(f2 source, b target, Handler handler) {}
    }
}
