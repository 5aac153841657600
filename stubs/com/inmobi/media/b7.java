// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.content.Context;

public class b7 {
    public static void a(b7 source, Context context, String value, u6 target) {}
    public static void a(b7 source, Context context) {}
}
