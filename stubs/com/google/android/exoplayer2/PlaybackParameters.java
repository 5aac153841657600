// Stand-in for the ExoPlayer library's class of that name (compile-only; no job of the app runs through it).
package com.google.android.exoplayer2;

/**
 * Empty here; ExoPlayer's PlaybackParameters holds the playback speed and pitch.
 */
public class PlaybackParameters {}
