// Stand-in for the ExoPlayer library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public class DefaultTrackSelector {
    public static List b(Parameters parameters, int[] support, int index, TrackGroup group, int[] tracks) { return null; }
    public static List e(Parameters parameters, String language, int index, TrackGroup group, int[] tracks) { return null; }

    /**
     * Unlike ExoPlayer's, this Parameters neither extends TrackSelectionParameters nor holds any
     * settings.
     */
    public static class Parameters {}

    public static class TrackInfo {
        public interface Factory {
            List create(int trackGroupIndex, TrackGroup group, int[] tracks);
        }
    }
}
