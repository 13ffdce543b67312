/*
 * Snapshot of the content player's position and duration, taken in VideoPlayerActivity for every
 * tracker event. It reports how much has played as a raw percentage or rounded to steps of 5.
 */
package de.zendenia.tellero.app.screen.video.player;

public class VideoPlayerContentProgress {
    private long currentTime;
    private long duration;

    public VideoPlayerContentProgress(final long currentTime, final long duration) {
        this.currentTime = currentTime;
        this.duration = duration;
    }

    public double percentPlayed() {
        // Scales position by 100 over duration: 30000 of 120000 gives 25.0. A zero duration gives
        // infinity, or NaN when the position is also zero.
        return (100.0 / duration) * currentTime;
    }

    public int percentPlayedAs5() {
        // Rounds to the nearest multiple of 5: 23.4 becomes 4.68, then 5, then 25, while 22.4
        // becomes 4.48, then 4, then 20. NaN rounds to 0.
        return (int) (Math.round(percentPlayed() / 5.0) * 5L);
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getDuration() {
        return duration;
    }

}
