// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.view.View;

public class t4 {
    public static void a(t4 source, View view) {}
}
