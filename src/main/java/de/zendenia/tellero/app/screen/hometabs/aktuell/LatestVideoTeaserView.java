/*
 * Shows a single video teaser on the home screen, bound through @Bind to
 * LatestVideoTeaserViewModel and the comp_latest_video_teaser_view layout. Once the view model
 * exists, the view watches the model's video value and, on each emission, swaps a freshly built
 * VideoTile into the layout's container. The tile is tagged with ScreenContext.HOME_TEASER_VIDEO,
 * which is what lets the view model pick out clicks on this tile from the event bus.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.UpdatableCustomView;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.video.VideoTile;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompLatestVideoTeaserViewBinding;

@Bind(viewModel = LatestVideoTeaserViewModel.class, layoutResource = R.layout
        .comp_latest_video_teaser_view)
public class LatestVideoTeaserView extends BaseCustomView<LatestVideoTeaserViewModel,
        CompLatestVideoTeaserViewBinding> {

    public LatestVideoTeaserView(Context context) {
        super(context);
    }

    public LatestVideoTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatestVideoTeaserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        rxViewBinder().bind(viewModel().video).to(new SubscriberAdapter<RecipeVideo>() {

            @Override
            public void onNext(RecipeVideo video) {
                UpdatableCustomView videoView = new VideoTile(getContext()).setScreenContext(ScreenContext
                        .HOME_TEASER_VIDEO);
                // Clearing first keeps at most one tile in the container when the video is set
                // again, for example after a reload.
                binding().container.removeAllViews();
                binding().container.addView((View) videoView);
                videoView.update(video);
            }
        });
    }
}
