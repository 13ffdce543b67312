/*
 * Grid tile that shows one recipe video's title and its big preview image, loaded through the
 * Volley image loader. populate stores the video so the activity's click handler can read it back
 * with getRecipeVideo.
 */
package de.zendenia.tellero.video;

import android.content.Context;
import android.util.AttributeSet;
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

@EViewGroup(R.layout.view_video_format_tile)
public class VideoFormatTileView extends FrameLayout {

    @ViewById
    NetworkImageView image;

    @ViewById
    TextView title;

    @Bean
    VolleySingleton volleySingleton;

    private RecipeVideo recipeVideo;

    public VideoFormatTileView(Context context) {
        super(context);
    }

    public VideoFormatTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populate(RecipeVideo recipeVideo) {
        this.recipeVideo = recipeVideo;
        title.setText(recipeVideo.getVideoTitle());

        // Clears the default and current image so a reused tile doesn't show the previous video's
        // picture while the new one loads.
        image.setDefaultImageResId(0);
        image.setImageDrawable(null);
        image.setImageUrl(ApiHelper.getVideoPreviewUrl(recipeVideo.getVideoId(), "big"), volleySingleton.getImageLoader());
    }

    public RecipeVideo getRecipeVideo() {
        return recipeVideo;
    }
}
