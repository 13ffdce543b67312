/*
 * Shows the videos of one format in a grid. The title comes from the injected view model, and the
 * view model's video list is pushed into a binding adapter that inflates one tile layout per
 * video, with the view model itself also bound so that tile clicks can reach it.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.BindingAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.VideoFormatActivityBinding;

@Bind(layoutResource = R.layout.video_format_activity, viewModel = VideoFormatViewModel.class)
public class VideoFormatActivity extends BaseActivity<VideoFormatViewModel, VideoFormatActivityBinding> {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
    }

    @Override
    protected void onViewModelCreated() {
        setTitle(viewModel().formatTitle);
        binding().list.setLayoutManager(new GridLayoutManager(this, getOrientationColumnCount()));
        // 13 and 16 are the data binding variable ids for the item model and the view model
        final BindingAdapter adapter = BindingAdapter.builder(R.layout.video_format_video_tile).withItemModelBindingAs(13).withBinding(16, viewModel()).build();
        binding().list.setAdapter(adapter);
        rxViewBinder().bindCollection(viewModel().videos).toSetAll(adapter);
    }

    /**
     * Reads a boolean resource, so the column count follows the current configuration: two columns
     * in landscape, one otherwise.
     */
    private int getOrientationColumnCount() {
        final boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);
        return isLandscape ? 2 : 1;
    }
}
