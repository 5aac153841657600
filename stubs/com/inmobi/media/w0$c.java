// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.content.Context;

public class w0$c {
    public static void a(Context context, w0$c source) {}
}
