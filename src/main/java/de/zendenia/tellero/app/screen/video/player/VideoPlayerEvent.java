/*
 * Event pairing a VideoPlayerState with the id of the video it concerns; both fields are fixed at
 * construction.
 */
package de.zendenia.tellero.app.screen.video.player;

import de.zendenia.tellero.app.event.Event;

public class VideoPlayerEvent implements Event {

    private final VideoPlayerState videoPlayerState;
    private final String videoId;

    public VideoPlayerEvent(final VideoPlayerState videoPlayerState, final String videoId) {
        this.videoPlayerState = videoPlayerState;
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public VideoPlayerState getState() {
        return videoPlayerState;
    }

}
