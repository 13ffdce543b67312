/*
 * Shows a horizontal, snapping row of how-to video tiles, with ad views mixed in as the view model
 * decides. The RecyclerView's layout is set up once when the view model is created, and then the
 * view subscribes to the view model's list of items. Every emitted list builds a new adapter whose
 * item factories create fixed-width video tiles or ad views. The screen context given to
 * setScreenContext is passed to the view model as a Bundle parameter and also handed to each video
 * tile the adapter creates.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.howto;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.api.model.video.HowToVideo;
import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.ad.fb.VideoTileFbNativeAdView;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.HorizontalListItemDecoration;
import de.zendenia.tellero.app.screen.video.VideoTile;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.GravitySnapHelper;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.databinding.RecipeVideoStripeBinding;

import java.util.List;

@Bind(layoutResource = R.layout.recipe_video_stripe, viewModel = HowToVideoStripeViewModel.class)
public class HowToVideoStripeView extends BaseUpdatableCustomView<List<HowToVideo>, HowToVideoStripeViewModel, RecipeVideoStripeBinding> {

    /**
     * Bundle key under which the screen context's enum name is passed as a view parameter.
     */
    private static final String SCREEN_CONTEXT_BUNDLE_KEY = "screenContext";

    /**
     * Read lazily by the tile factory, so tiles created after a later setScreenContext call get
     * the newer value.
     */
    private ScreenContext screenContext;

    public HowToVideoStripeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HowToVideoStripeView(Context context) {
        super(context);
    }

    public HowToVideoStripeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this to allow chaining after construction; the context is stored as its name()
     * string in the params and as the enum in the field.
     */
    public HowToVideoStripeView setScreenContext(ScreenContext screenContext) {
        Bundle params = new Bundle();
        params.putString(SCREEN_CONTEXT_BUNDLE_KEY, screenContext.name());
        setParams(params);

        this.screenContext = screenContext;
        return this;
    }

    @Override
    protected void onViewModelCreated() {
        // Layout manager and decoration are set here rather than in onNext, so they are added a
        // single time while the adapter is replaced on each emission.
        binding().videoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding().videoList.addItemDecoration(new HorizontalListItemDecoration(getContext()));

        rxViewBinder().bind(viewModel().videos())
                .to(new SubscriberAdapter<List<ListItem2<RecipeVideo, FbNativeAdConfig>>>() {
                    @Override
                    public void onNext(List<ListItem2<RecipeVideo, FbNativeAdConfig>> list) {

                        // The fling listener serves as the marker that a snap helper is already
                        // attached, since onNext runs again for every emitted list.
                        if (binding().videoList.getOnFlingListener() == null) {
                            // attach the snap helper only once per recycler view
                            new GravitySnapHelper(Gravity.START).attachToRecyclerView(binding().videoList);
                        }

                        // A new adapter is built and set for every list, replacing the previous
                        // one instead of updating it.
                        MultiCustomViewAdapter adapter = MultiCustomViewAdapter.create(ListItem2.adapterConfig(() -> {
                            VideoTile videoTile = new VideoTile(getContext());

                            // Tiles get a fixed width from the size_250 dimension and wrap their
                            // height, so several fit side by side in the horizontal row.
                            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.size_250),
                                    RecyclerView.LayoutParams.WRAP_CONTENT);
                            videoTile.setLayoutParams(layoutParams);

                            return videoTile.setScreenContext(screenContext);
                        }, () -> {
                            // Ad views get the same fixed width as video tiles but no screen
                            // context.
                            VideoTileFbNativeAdView videoTileFbNativeAdView = new VideoTileFbNativeAdView(getContext());

                            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.size_250),
                                    RecyclerView.LayoutParams.WRAP_CONTENT);
                            videoTileFbNativeAdView.setLayoutParams(layoutParams);

                            return videoTileFbNativeAdView;
                        }));

                        // Items are loaded before the adapter is attached, so the list shows the
                        // full set at once.
                        adapter.setAll(list);
                        binding().videoList.setAdapter(adapter);
                    }
                });
    }
}
