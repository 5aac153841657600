// Stand-in for the AppLovin SDK's internal class (compile-only; no job of the app runs through it).
package com.applovin.impl;

import android.app.Activity;

public class b5 {
    public static void a(b5 source, com.applovin.impl.adview.a_2 view, Activity activity, String color) {}
}
