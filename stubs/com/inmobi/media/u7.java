// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.view.View;

public class u7 {
    public static void a(u7 source, View view) {}
}
