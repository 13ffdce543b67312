// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): a track selection.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
