// Stand-in for the ExoPlayer library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    class EventDispatcher {
        public static void e(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData data) {}
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId id, MediaLoadData data) {}
    }
}
