// Stand-in for the InMobi SDK's internal class (compile-only; no job of the app runs through it).
package com.inmobi.media;

import android.media.MediaPlayer;

public class j9 {
    public static void a(j9 source, MediaPlayer player) {}
    public static boolean a(j9 source, MediaPlayer player, int what, int extra) { return false; }
    public static boolean b(j9 source, MediaPlayer player, int what, int extra) { return false; }
}
