/*
 * Shows one video format's recipe videos as a scrolling grid and pages in more from the video
 * controller as the user nears the end. init resets the paging state, sets up the layout, scroll
 * listener and tile clicks, and requests the first page when videoFormatId is not empty. Each
 * response goes to VideoRequestCallback, which advances offset, appends to recipeVideosToShow,
 * removes duplicates and hands the result to populate(List). A tile click passes the current list,
 * offset and position to a VideoFormatAutoPlayProvider so playback can continue through the
 * format.
 */
package de.zendenia.tellero.video;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.BaseDrawerActivity;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.controller.VideoController;
import de.tellero.api.model.video.RecipeVideo;
import de.tellero.api.model.video.VideoFormats;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.view.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@SuppressWarnings("ResourceType")
@EActivity(R.layout.activity_video_format)
public class VideoFormatActivity extends BaseDrawerActivity {

    @Bean
    VideoController videoController;

    @Extra
    String videoFormatId;

    @Extra
    String videoFormatTitle;

    @ViewById
    public RecyclerView videoFormatList;

    @ViewById
    public TextView message;

    /**
     * Set when a page request starts and cleared in both callback branches; loadMoreDataIfNeeded
     * will not start a request while it is true.
     */
    private boolean isPageloading;
    /**
     * Set once a page returns fewer than VIDEO_FORMAT_LIMIT items; only init clears it again.
     */
    private boolean isAllElementsLoaded;
    /**
     * Count of items received from the server, before duplicates are removed, used as the next
     * request's offset; two pages of 20 make it 40 even if some duplicates were dropped.
     */
    private int offset;
    /**
     * The list the adapter shows; populate(List) replaces it with the duplicate filter's result,
     * and the next page is appended to that.
     */
    private List<RecipeVideo> recipeVideosToShow = new ArrayList<>();
    private VideoFormatAdapter videoFormatAdapter;
    private static final int SINGLE_COLUMN_COUNT = 1;
    private static final int DOUBLE_COLUMN_COUNT = 2;

    public VideoFormatActivity() {
        super("de.app.rezept.video.format", "ckandroid_rezeptvideoformat");
    }

    @AfterViews
    public void init() {
        setTitle(videoFormatTitle);

        isPageloading = false;
        isAllElementsLoaded = false;
        recipeVideosToShow = new ArrayList<>();
        offset = 0;

        initActionBarAndBackStackListener();
        initDrawer();
        setBackAsUpIndicator();

        // Landscape gives two columns, portrait one; GridLayoutManager extends
        // LinearLayoutManager, which is why loadMoreDataIfNeeded can cast to it.
        videoFormatList.setLayoutManager(new GridLayoutManager(this, getColumnCount()));

        videoFormatList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                loadMoreDataIfNeeded(dy);
            }
        });

        // An empty id skips the first request, so no adapter is ever set and the list stays empty.
        if (!videoFormatId.isEmpty()) {
            populate();
        }

        ItemClickSupport.addTo(videoFormatList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The tile keeps the RecipeVideo it was last populated with; it stays null until
                // populate has run on that tile.
                RecipeVideo recipeVideo = ((VideoFormatTileView) v).getRecipeVideo();

                if (recipeVideo != null) {
                    VideoFormatActivity.this.trackingSingleton.trackAction("de.app.rezept.video.format", "video.read", "3",
                            recipeVideo.getVideoId());

                    // position indexes into recipeVideosToShow, and offset lets the provider ask
                    // the server for the videos after those already fetched.
                    VideoFormatAutoPlayProvider provider = new VideoFormatAutoPlayProvider(
                            recipeVideosToShow, offset, position, videoFormatId);

                    VideoActivity_.intent(VideoFormatActivity.this)
                            .videoId(recipeVideo.getVideoId())
                            .videoTitle(recipeVideo.getVideoTitle())
                            .autoPlayProvider(provider)
                            .start();
                }
            }
        });
    }

    private int getColumnCount() {
        return DeviceTypeHelper.isLandscape() ? DOUBLE_COLUMN_COUNT : SINGLE_COLUMN_COUNT;
    }

    /**
     * Runs on every scroll event; only downward scrolls (dy > 0) can start a request.
     */
    private void loadMoreDataIfNeeded(int dy) {
        //check for scroll down
        if (dy > 0) {
            int visibleItemCount = videoFormatList.getLayoutManager().getChildCount();
            int totalItemCount = videoFormatList.getLayoutManager().getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) videoFormatList.getLayoutManager()).findFirstVisibleItemPosition();

            // Prefetches once the visible range reaches within 25 items of the end; with the first
            // visible item at 10, 6 visible and 40 items, 16 >= 15, so the next page is requested.
            if ((firstVisibleItem + visibleItemCount) >= totalItemCount - 25) {
                if (!isPageloading && !isAllElementsLoaded) {
                    isPageloading = true;
                    // offset is advanced only in the callback, so until then isPageloading must
                    // block a second request for the same offset.
                    videoController.getVideos(new VideoRequestCallback(), videoFormatId, offset, TelleroApplication.VIDEO_FORMAT_LIMIT);
                }
            }
        }
    }

    /**
     * The first page hides the list behind the progress indicator until the callback calls
     * showLoading(false).
     */
    private void populate() {
        showLoading(true);
        isPageloading = true;
        videoController.getVideos(new VideoRequestCallback(), videoFormatId, offset, TelleroApplication.VIDEO_FORMAT_LIMIT);
    }

    /**
     * Creates the adapter for the first page and afterwards only swaps the list into it. update
     * just replaces the reference, so notifyDataSetChanged is needed to redraw.
     */
    private void populate(List<RecipeVideo> recipeVideos) {
        this.recipeVideosToShow = recipeVideos;

        if (videoFormatAdapter == null) {
            videoFormatAdapter = new VideoFormatAdapter(recipeVideos);
            videoFormatList.setAdapter(videoFormatAdapter);
        } else {
            videoFormatAdapter.update(recipeVideos);
        }

        videoFormatAdapter.notifyDataSetChanged();
    }

    private void showLoading(boolean isLoading) {
        videoFormatList.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        message.setVisibility(View.GONE);
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The throwable is ignored; every failure shows the same generic message.
     */
    private void showError(Throwable throwable) {
        message.setText(R.string.common_unknown_error);
        videoFormatList.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The up arrow set by setBackAsUpIndicator closes the activity instead of going to the
            // base class.
            case android.R.id.home:
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private class VideoRequestCallback extends Callback<List<RecipeVideo>> {

        @Override
        public void on(List<RecipeVideo> recipeVideos) {
            showLoading(false);
            isPageloading = false;

            // A page shorter than the limit is taken as the last one, so scrolling makes no
            // further requests.
            if (recipeVideos.size() < TelleroApplication.VIDEO_FORMAT_LIMIT) {
                isAllElementsLoaded = true;
            }

            // offset counts the raw items before duplicate filtering, so it keeps matching the
            // positions the server has returned.
            offset = offset + recipeVideos.size();

            recipeVideosToShow.addAll(recipeVideos);

            // Deduplicates the whole accumulated list; the result becomes recipeVideosToShow and
            // the adapter's data.
            populate(new VideoFormats.VideoDuplicateFilter()
                    .filterDuplicates(recipeVideosToShow));
        }

        @Override
        public void onError(Throwable throwable) {
            // The flag is cleared, so a later scroll retries the same offset. A failed first page
            // shows the error message.
            isPageloading = false;
            if (videoFormatAdapter == null) {
                showError(throwable);
            }
        }
    }
}
