// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): the media timeline handed to listeners.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
