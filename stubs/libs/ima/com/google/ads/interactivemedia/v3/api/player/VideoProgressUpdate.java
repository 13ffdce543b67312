// Stand-in for the IMA SDK (interactivemedia 3.x; not served): a position in a video and its
// length, in seconds.
package com.google.ads.interactivemedia.v3.api.player;

public final class VideoProgressUpdate {
    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public float getCurrentTime() {
        return currentTimeMs / 1000f;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }

    @Override
    public String toString() {
        return "VideoProgressUpdate [time=" + getCurrentTime() + ", duration=" + getDuration() + "]";
    }
}
