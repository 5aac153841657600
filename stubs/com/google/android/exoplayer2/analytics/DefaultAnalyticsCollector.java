// Stand-in for the ExoPlayer library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;

/**
 * Each method has an empty body and ignores its arguments, so no AnalyticsListener is told of any
 * event, unlike ExoPlayer's DefaultAnalyticsCollector, which passes events on to its registered
 * listeners.
 */
public class DefaultAnalyticsCollector {
    public static void z(AnalyticsListener.EventTime time, com.google.android.exoplayer2.audio.AudioAttributes value, AnalyticsListener listener) {}
    public static void Z(AnalyticsListener.EventTime time, com.google.android.exoplayer2.PlaybackParameters value, AnalyticsListener listener) {}
    public static void c0(AnalyticsListener.EventTime time, com.google.android.exoplayer2.text.CueGroup value, AnalyticsListener listener) {}
    public static void D(AnalyticsListener.EventTime time, com.google.android.exoplayer2.Player.Commands value, AnalyticsListener listener) {}
    public static void n(AnalyticsListener.EventTime time, com.google.android.exoplayer2.trackselection.TrackSelectionParameters value, AnalyticsListener listener) {}
    public static void g0(AnalyticsListener.EventTime time, java.util.List value, AnalyticsListener listener) {}
    public static void T(AnalyticsListener.EventTime time, com.google.android.exoplayer2.Tracks value, AnalyticsListener listener) {}
    public static void F(AnalyticsListener.EventTime time, com.google.android.exoplayer2.DeviceInfo value, AnalyticsListener listener) {}
    public static void X(AnalyticsListener.EventTime time, com.google.android.exoplayer2.metadata.Metadata value, AnalyticsListener listener) {}
    public static void M(AnalyticsListener.EventTime time, com.google.android.exoplayer2.video.VideoSize value, AnalyticsListener listener) {}
    public static void W(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {}
}
