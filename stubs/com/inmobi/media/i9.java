// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.view.View;

public class i9 {
    public static void a(i9 source, View view) {}
}
