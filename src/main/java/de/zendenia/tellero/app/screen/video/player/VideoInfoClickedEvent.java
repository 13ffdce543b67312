/*
 * Event carrying the VideoInfo of a tapped stripe tile; VideoInfoStripeViewModel fires it on the
 * EventBus from its videoClick command.
 */
package de.zendenia.tellero.app.screen.video.player;

import de.zendenia.tellero.app.event.Event;

public class VideoInfoClickedEvent implements Event {

    private final VideoInfo videoInfo;

    public VideoInfoClickedEvent(final VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

}
