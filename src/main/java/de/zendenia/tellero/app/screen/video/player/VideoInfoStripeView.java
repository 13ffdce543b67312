/*
 * Custom view that renders the horizontal stripe of video tiles from VideoInfoStripeViewModel.
 * Once the view model exists, it subscribes to the show value to hide the container or fade it in.
 * It also wires a horizontal RecyclerView with a binding adapter of tile layouts and a
 * start-aligned snap helper. Each emitted video list is then pushed into that adapter. Both
 * subscriptions are tied to the view lifecycle and delivered on the main thread.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.BindingAdapter;
import de.zendenia.BR;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.GravitySnapHelper;
import de.zendenia.databinding.VideoInfoStripeBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.video_info_stripe, viewModel = VideoInfoStripeViewModel.class)
public class VideoInfoStripeView extends BaseUpdatableCustomView<VideoInfoStripeDisplayModel, VideoInfoStripeViewModel, VideoInfoStripeBinding> {

    /**
     * Loaded once when the view is constructed; the same Animation instance is restarted on every
     * fade-in.
     */
    Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);

    public VideoInfoStripeView(final Context context) {
        super(context);
    }

    public VideoInfoStripeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoInfoStripeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // A true value shows the container and fades it in. A false value hides the
        // container.
        viewModel().show.asObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(final Boolean show) {
                        if (show) {
                            binding().container.setVisibility(View.VISIBLE);
                            binding().container.startAnimation(fadeInAnimation);
                        } else {
                            binding().container.setVisibility(View.GONE);
                        }
                    }
                });

        // Attaching a SnapHelper sets the RecyclerView's fling listener, and attaching when one is
        // already set throws IllegalStateException. The null check keeps a repeat call from
        // failing.
        if (binding().videoList.getOnFlingListener() == null) {
            // attach the snap helper only once
            new GravitySnapHelper(Gravity.START).attachToRecyclerView(binding().videoList);
        }

        // Each tile binds its VideoInfo as itemModel and the stripe's view model as viewModel, so
        // tile bindings can reach both the item and the shared view model.
        final BindingAdapter.Builder builder = BindingAdapter.builder(R.layout.video_info_tile);
        builder.withItemModelBindingAs(BR.itemModel);
        builder.withBinding(BR.viewModel, viewModel());
        final BindingAdapter adapter = builder.build();
        binding().videoList.setAdapter(adapter);
        binding().videoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter is built before this subscription so every emitted list has a target. setAll
        // replaces the whole content rather than appending.
        viewModel().videos.asObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<List<VideoInfo>>() {
                    @Override
                    public void onNext(final List<VideoInfo> videoInfos) {
                        adapter.setAll(videoInfos);
                    }
                });
    }

}
