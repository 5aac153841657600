// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class w4 {
    public static void b(w4 source, View view, FrameLayout frame, ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {}
}
