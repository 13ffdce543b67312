// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): the track groups handed to listeners.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
