// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

public class q3 {
    public static void a(WindowInsets insets, Context context) {}
}
