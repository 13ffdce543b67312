/*
 * Shows a title and a horizontal strip of up to 16 videos for one video format, filled by populate
 * from the video controller. Tapping the title or the last tile opens VideoFormatActivity for the
 * format. Tapping any other tile starts VideoActivity with a VideoFormatAutoPlayProvider built
 * from the strip's list and offset. populate clears the strip first, and cancelRequest cancels the
 * request whose tag populate stored.
 */
package de.zendenia.tellero.video;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.controller.VideoController;
import de.tellero.api.model.video.RecipeVideo;
import de.tellero.api.model.video.VideoFormats;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.view.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_video_format_strip)
public class VideoFormatStripView extends FrameLayout {

    @Bean
    VideoController videoController;

    @ViewById
    TextView videoSectionTitle;

    @ViewById
    RecyclerView recyclerView;

    @Bean
    TrackingSingleton trackingSingleton;

    private String videoFormatTitle;
    private String videoFormatId;
    /**
     * Tag returned by getVideos; cancelRequest uses it, so only the latest request can be
     * cancelled.
     */
    private String requestTag;

    /**
     * null until the first response or error arrives; setVideos assigns it together with the
     * adapter, so click positions index the same list the tiles show.
     */
    ArrayList<RecipeVideo> recipeVideos;
    /**
     * Raw count of videos the first request returned, before duplicates are removed; the autoplay
     * provider fetches further videos from there.
     */
    int offset;

    public VideoFormatStripView(Context context) {
        super(context);
    }

    @AfterViews
    public void init() {
        // Full width, with height following the content.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // An empty adapter keeps the RecyclerView working before populate delivers data.
        recyclerView.setAdapter(new VideoFormatStripAdapter(new ArrayList<RecipeVideo>()));

        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                RecipeVideo recipeVideo = recipeVideos.get(position);

                // The last tile opens the whole format rather than playing its video.
                if (((VideoFormatStripAdapter) recyclerView.getAdapter()).isPreview(position)) {
                    trackingSingleton.trackAction("de.app.rezept.video.home", "category.more.read", "3",
                            videoFormatId);
                    openFormat();
                } else {
                    trackingSingleton.trackAction("de.app.rezept.video.home", "video.read", "3",
                            recipeVideo.getVideoId());

                    // Autoplay continues from the tapped position, and offset tells the provider
                    // where further pages start.
                    VideoFormatAutoPlayProvider provider = new VideoFormatAutoPlayProvider(
                            recipeVideos, offset, position, videoFormatId);

                    VideoActivity_.intent(getContext())
                            .videoId(recipeVideo.getVideoId())
                            .videoTitle(recipeVideo.getVideoTitle())
                            .autoPlayProvider(provider)
                            .start();
                }
            }
        });
    }

    @Click(R.id.videoSectionTitle)
    public void titleClick() {
        trackingSingleton.trackAction("de.app.rezept.video.home", "category.title.read", "3",
                videoFormatId);
        openFormat();
    }

    /**
     * Replaces the title, id and data on every call, so a reused strip shows the new entry.
     */
    public void populate(VideoFormats.Entry entry) {
        //reset adapter to reset scroll state
        recyclerView.setAdapter(new VideoFormatStripAdapter(new ArrayList<RecipeVideo>()));

        videoSectionTitle.setText(entry.getName());
        videoFormatId = entry.getId();
        videoFormatTitle = entry.getName();

        // Always requests the first page: offset 0, up to 16 videos.
        requestTag = videoController.getVideos(new Callback<List<RecipeVideo>>() {
            @Override
            public void on(List<RecipeVideo> recipeVideos) {
                // Assigned rather than added to, because this response is always the first page.
                offset = recipeVideos.size();
                setVideos(new VideoFormats.VideoDuplicateFilter().filterDuplicates(recipeVideos));
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the strip shows no tiles and recipeVideos becomes an empty list.
                setVideos(new ArrayList<RecipeVideo>());
            }
        }, entry.getId(), 0, 16);
    }

    public void cancelRequest() {
        videoController.cancelGetVideosRequest(requestTag);
    }

    private void openFormat() {
        VideoFormatActivity_.intent(getContext())
                .videoFormatId(videoFormatId)
                .videoFormatTitle(videoFormatTitle)
                .start();
    }

    /**
     * A new adapter, rather than an update, also resets the scroll position.
     */
    private void setVideos(ArrayList<RecipeVideo> videos) {
        this.recipeVideos = videos;
        recyclerView.setAdapter(new VideoFormatStripAdapter(videos));
    }
}
