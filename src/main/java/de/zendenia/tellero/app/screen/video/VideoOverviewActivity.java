/*
 * Shows the video home as a vertical list of stripes, one per display model in the view model's
 * videoModels collection. Each row is a VideoOverviewStripeView created with the VIDEO_HOME screen
 * context, which the stripe passes on to its video tiles. The collection is bound to the adapter
 * with setAll.
 */
package de.zendenia.tellero.app.screen.video;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.CustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.VideoOverviewActivityBinding;

@Bind(layoutResource = R.layout.video_overview_activity, viewModel = VideoOverviewViewModel.class)
public class VideoOverviewActivity extends BaseActivity<VideoOverviewViewModel, VideoOverviewActivityBinding> {

    /**
     * Sets the static title and makes the toolbar home button open the navigation drawer instead
     * of navigating up.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.videoHome_title);
        enableNavDrawerSupport();
        setToolbarHomeAsMenu();
    }

    @Override
    protected void onViewModelCreated() {
        binding().list.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        final CustomViewAdapter adapter = CustomViewAdapter.create(new UpdatableCustomViewFactory<VideoOverviewStripeDisplayModel>() {
            @Override
            public UpdatableCustomView<VideoOverviewStripeDisplayModel, ? extends UpdatableViewModel<? extends VideoOverviewStripeDisplayModel>, ?> create() {
                return new VideoOverviewStripeView(VideoOverviewActivity.this).setScreenContext(ScreenContext.VIDEO_HOME);
            }
        });
        binding().list.setAdapter(adapter);
        binding().list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
                // Adds a top margin above every row, the first included. getDimension returns a
                // float and the compound assignment truncates it to an int pixel count, so 16.7 px
                // adds 16.
                outRect.top += getResources().getDimension(R.dimen.default_margin_16);
            }
        });

        rxViewBinder().bindCollection(viewModel().videoModels).toSetAll(adapter);

    }

}
