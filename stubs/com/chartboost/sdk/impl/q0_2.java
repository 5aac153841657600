// Stand-in for the Chartboost SDK's internal class (compile-only; no job of the app runs through it).
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class q0_2 {
    public static void a(q0_2 source, MediaPlayer player) {}
    public static boolean a(q0_2 source, MediaPlayer player, int what, int extra) { return false; }
    public static boolean b(q0_2 source, MediaPlayer player, int what, int extra) { return false; }
}
