// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.content.Context;

public class d6 {
    public static void a(d6 source, ib target, Context context) {}
}
