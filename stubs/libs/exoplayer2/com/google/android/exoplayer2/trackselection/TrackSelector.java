// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): selects tracks.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
