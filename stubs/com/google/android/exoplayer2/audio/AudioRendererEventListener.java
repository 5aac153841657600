// Stand-in for the ExoPlayer library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public static void d(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {}
        public static void g(EventDispatcher dispatcher, boolean enabled) {}
    }
}
