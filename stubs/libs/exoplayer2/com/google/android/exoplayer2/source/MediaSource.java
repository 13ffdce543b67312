// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): a source of media.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
