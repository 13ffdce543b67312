/*
 * Holds one stripe's data: a format id, its title and its videos.
 * VideoOverviewStripeViewModel.update copies these into its values, and the list is kept by
 * reference.
 */
package de.zendenia.tellero.app.screen.video;

import de.tellero.api.model.video.RecipeVideo;

import java.util.List;

public class VideoOverviewStripeDisplayModel {

    private final String formatId;
    private final String title;
    private final List<RecipeVideo> videos;

    public VideoOverviewStripeDisplayModel(final String formatId, final String title, final List<RecipeVideo> videos) {
        this.formatId = formatId;
        this.title = title;
        this.videos = videos;
    }

    public String getFormatId() {
        return formatId;
    }

    public String getTitle() {
        return title;
    }

    public List<RecipeVideo> getVideos() {
        return videos;
    }
}
