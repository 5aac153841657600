// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class s0_2 {
    public static void a(s0_2 source, ApplicationExitInfo info) {}
}
