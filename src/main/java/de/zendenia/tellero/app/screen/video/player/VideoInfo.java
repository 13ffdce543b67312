/*
 * Serializable pair of video id and title that the player screen passes around, for example inside
 * the Bundle built by VideoPlayerParams. The static from overloads convert tile-click events,
 * recipes and recipe videos into this shape. Equality and hashing look only at the id, so two
 * infos with the same id but different titles count as equal.
 */
package de.zendenia.tellero.app.screen.video.player;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.video.RecipeVideo;
import de.zendenia.tellero.app.screen.video.VideoTileClickedEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoInfo implements Serializable {

    private final String videoId;
    private final String videoTitle;

    public static VideoInfo from(final VideoTileClickedEvent event) {
        return new VideoInfo(event.getRecipeVideo().getVideoId(), event.getRecipeVideo().getVideoTitle());
    }

    public static VideoInfo from(final RecipeBase recipeBase) {
        return new VideoInfo(recipeBase.getRecipeVideoId(), recipeBase.getTitle());
    }

    public static VideoInfo from(final RecipeVideo recipeVideo) {
        return new VideoInfo(recipeVideo.getVideoId(), recipeVideo.getVideoTitle());
    }

    /**
     * Keeps the input order, one VideoInfo per RecipeVideo; a null list throws on iteration.
     */
    public static ArrayList<VideoInfo> from(final List<RecipeVideo> videos) {
        final ArrayList<VideoInfo> result = new ArrayList<>();
        for (final RecipeVideo v : videos) {
            result.add(VideoInfo.from(v));
        }
        return result;
    }

    /**
     * Builds the playlist with the current video moved to the front. With otherVideos [a, b, c]
     * and current b, the result is [b, a, c]. If several entries match, the last matching one ends
     * up first. If current is not in the list, the order stays unchanged and current is not added.
     * A null or empty list yields just [current]. currentVideo is dereferenced in every case.
     */
    public static ArrayList<VideoInfo> from(final List<RecipeVideo> otherVideos, final RecipeVideo currentVideo) {
        final ArrayList<VideoInfo> result = new ArrayList<>();
        if (otherVideos != null) {
            for (final RecipeVideo v : otherVideos) {
                if (currentVideo.getVideoId().equals(v.getVideoId())) {
                    result.add(0, VideoInfo.from(v));
                } else {
                    result.add(VideoInfo.from(v));
                }
            }
        }
        if (result.size() == 0) {
            result.add(VideoInfo.from(currentVideo));
        }
        return result;
    }

    public VideoInfo(final String videoId, final String videoTitle) {
        this.videoId = videoId;
        this.videoTitle = videoTitle;
    }

    /**
     * The title defaults to an empty string so getVideoTitle never returns null for id-only infos.
     */
    public VideoInfo(final String videoId) {
        this.videoId = videoId;
        this.videoTitle = "";
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoInfo videoInfo = (VideoInfo) o;
        // Only the id is compared; a null videoId would throw here and in hashCode.
        return videoId.equals(videoInfo.videoId);
    }

    @Override
    public int hashCode() {
        return videoId.hashCode();
    }

}
