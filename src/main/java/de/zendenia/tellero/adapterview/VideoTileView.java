/*
 * Renders one video as an image tile with an optional title and a "more" overlay. populate loads
 * the preview image through the shared image loader and picks which of the title and the overlay
 * to show from two flags. The view fields it touches are bound by AndroidAnnotations after the
 * tile's layout is inflated, so populate only works on tiles built through that path.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.video.RecipeVideo;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One tile of a video strip. The preview tile (the last one) shows the "more" label over the image.
 */
@EViewGroup(R.layout.view_video_tile)
public class VideoTileView extends FrameLayout {

    @ViewById
    NetworkImageView videoTileImage;

    @ViewById
    TextView videoTileTitle;

    @ViewById
    View videoTileMore;

    @Bean
    VolleySingleton volleySingleton;

    public VideoTileView(Context context) {
        super(context);
    }

    public VideoTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populate(RecipeVideo video, boolean isPreview, boolean showTitle) {
        // Clearing first keeps a recycled tile from showing the previous video's image while the
        // new one loads.
        videoTileImage.setImageDrawable(null);
        videoTileImage.setImageUrl(ApiHelper.getVideoPreviewUrl(video.getVideoId(), "big"), volleySingleton.getImageLoader());
        videoTileTitle.setText(video.getVideoTitle());
        // Example: showTitle true with isPreview true hides the title and shows the overlay;
        // showTitle true with isPreview false shows the title and hides the overlay; showTitle
        // false hides the title either way.
        videoTileTitle.setVisibility(showTitle && !isPreview ? View.VISIBLE : View.GONE);
        videoTileMore.setVisibility(isPreview ? View.VISIBLE : View.GONE);
    }
}
