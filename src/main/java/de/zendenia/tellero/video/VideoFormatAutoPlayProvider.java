/*
 * Supplies the video that follows the one at currentIndex, walking a format's video list and
 * fetching three more from the video controller when the list runs out. getNext advances the
 * index, and tryNext answers from the list, loads more and retries, or answers null when nothing
 * more can be loaded. allLoaded is set by an empty page or a failed request and stops further
 * requests.
 */
package de.zendenia.tellero.video;

import de.zendenia.tellero.TelleroApplication_;
import de.zendenia.tellero.controller.VideoController;
import de.zendenia.tellero.controller.VideoController_;
import de.tellero.api.model.video.RecipeVideo;
import de.tellero.api.model.video.VideoFormats;
import de.zendenia.tellero.util.Callback;

import java.util.List;

public class VideoFormatAutoPlayProvider implements VideoAutoPlayProvider {

    List<RecipeVideo> allRecipeVideos;
    /**
     * Position in allRecipeVideos of the video now playing; starts at the tapped tile's position.
     */
    int currentIndex = 0;
    int offset;
    String format;
    /**
     * Once true, tryNext answers null without another request.
     */
    volatile boolean allLoaded;

    public VideoFormatAutoPlayProvider(List<RecipeVideo> allRecipeVideos, int offset, int currentPosition, String format) {
        this.offset = offset;
        this.format = format;
        this.currentIndex = currentPosition;
        this.allRecipeVideos = allRecipeVideos;
    }

    @Override
    public void getNext(String currentVideoId, final Callback<VideoInfo> videoInfoCallback) {
        // The index is advanced first, so the video at the new index is the one returned.
        currentIndex++;

        tryNext(videoInfoCallback);
    }

    private void tryNext(final Callback<VideoInfo> videoInfoCallback) {
        if (currentIndex < allRecipeVideos.size()) {
            RecipeVideo recipeVideo = allRecipeVideos.get(currentIndex);
            videoInfoCallback.on(new VideoInfo(recipeVideo.getVideoId(), recipeVideo.getVideoTitle()));
        } else if (!allLoaded){
            // After a successful load tryNext runs again; if filtering dropped every new item, the
            // index is still past the end and another page is requested from the advanced offset.
            loadNext(new Callback<Boolean>() {
                @Override
                public void on(Boolean aBoolean) {
                    if (aBoolean) {
                        tryNext(videoInfoCallback);
                    } else {
                        videoInfoCallback.on(null);
                    }
                }
            });
        } else {
            videoInfoCallback.on(null);
        }
    }

    private void loadNext(final Callback<Boolean> callback) {

        // The provider holds no Context, so the controller is fetched through the application
        // context.
        VideoController videoController = VideoController_.getInstance_(TelleroApplication_.getAppCtx());

        // Asks for three videos of this format, starting at offset.
        videoController.getVideos(new Callback<List<RecipeVideo>>() {
            @Override
            public void on(List<RecipeVideo> recipeVideos) {
                // Only an empty page ends loading here; a short non-empty page still lets a later
                // call ask again.
                if (recipeVideos.size() == 0) {
                    allLoaded = true;
                    callback.on(false);
                    return;
                }

                // offset grows by the raw count before filtering; offset 20 with 3 results becomes
                // 23.
                offset = offset + recipeVideos.size();
                allRecipeVideos.addAll(recipeVideos);
                // The list is replaced by the filter's result, so currentIndex refers to positions
                // in the deduplicated list.
                allRecipeVideos = new VideoFormats.VideoDuplicateFilter().filterDuplicates(allRecipeVideos);
                callback.on(true);
            }

            @Override
            public void onError(Throwable throwable) {
                allLoaded = true;
                callback.on(false);
            }
        }, format, offset, 3);
    }
}
