// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): bandwidth-adaptive
// track selection; the platform player picks the stream itself.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {
    public static final class Factory implements TrackSelection.Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
