// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): the bandwidth meter.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
