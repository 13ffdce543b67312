/*
 * Input for VideoInfoStripeViewModel.update: either a list of videos to show or the NONE marker
 * that hides the stripe.
 */
package de.zendenia.tellero.app.screen.video.player;

import java.util.List;

public class VideoInfoStripeDisplayModel {

    public static VideoInfoStripeDisplayModel NONE = new VideoInfoStripeDisplayModel(null);

    private final List<VideoInfo> videos;

    public VideoInfoStripeDisplayModel(final List<VideoInfo> videos) {
        this.videos = videos;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    /**
     * Identity check against the shared NONE instance, so a separately built model with a null
     * list does not count as none.
     */
    public boolean isNone() {
        return this == NONE;
    }

}
