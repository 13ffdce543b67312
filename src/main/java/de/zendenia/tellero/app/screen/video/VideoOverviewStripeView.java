/*
 * Renders one horizontal stripe of video tiles for a format. onCreated builds the tile adapter and
 * attaches a start-gravity snap helper. onViewModelCreated adds the horizontal layout manager and
 * binds the view model's videos to that adapter, so onCreated must run first or the bound adapter
 * is null. The screen context given to setScreenContext is kept for new tiles and also handed to
 * the view as a params bundle.
 */
package de.zendenia.tellero.app.screen.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.CustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.ui.GravitySnapHelper;
import de.zendenia.databinding.VideoOverviewStripeBinding;

@Bind(layoutResource = R.layout.video_overview_stripe, viewModel = VideoOverviewStripeViewModel.class)
public class VideoOverviewStripeView extends BaseUpdatableCustomView<VideoOverviewStripeDisplayModel, VideoOverviewStripeViewModel, VideoOverviewStripeBinding> {

    private CustomViewAdapter<RecipeVideo> adapter;
    private ScreenContext screenContext;

    public VideoOverviewStripeView(final Context context) {
        super(context);
    }

    public VideoOverviewStripeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoOverviewStripeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before any tiles are created, since the tile factory reads the field at
     * creation time; a null argument throws NullPointerException at name().
     */
    public VideoOverviewStripeView setScreenContext(final ScreenContext screenContext) {
        final Bundle params = new Bundle();
        params.putString("screenContext", screenContext.name());
        setParams(params);
        this.screenContext = screenContext;
        return this;
    }

    @Override
    protected void onCreated() {
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the list already has
        // an OnFlingListener, so a second run of onCreated on the same list must not attach again.
        if (binding().videoList.getOnFlingListener() == null) {
            // Attach a snap helper only if the list has none attached yet.
            new GravitySnapHelper(Gravity.START).attachToRecyclerView(binding().videoList);
        }

        adapter = CustomViewAdapter.create(new UpdatableCustomViewFactory<RecipeVideo>() {
            @Override
            public UpdatableCustomView<RecipeVideo, ? extends UpdatableViewModel<? extends RecipeVideo>, ?> create() {
                final VideoTile videoTile = new VideoTile(getContext()).setScreenContext(screenContext);
                // Each tile has a fixed width from size_250 and wraps its height; the right
                // padding forms the gap between neighbouring tiles.
                videoTile.setLayoutParams(new RecyclerView.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.size_250), ViewGroup.LayoutParams.WRAP_CONTENT));
                videoTile.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.default_grid_margin), 0);
                return videoTile;
            }
        });

        binding().videoList.setAdapter(adapter);
    }

    @Override
    protected void onViewModelCreated() {
        binding().videoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rxViewBinder().bindCollection(viewModel().videos).toSetAll(adapter);
    }
}
