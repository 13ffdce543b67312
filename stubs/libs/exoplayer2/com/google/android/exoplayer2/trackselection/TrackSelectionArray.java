// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): the track selections handed to listeners.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
