/*
 * Declares the views of a video stripe (a container, a title, a "more" text and a nested video
 * list) and holds the stripe's view model, which an implementation sets through the abstract
 * setViewModel.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.video.VideoOverviewStripeViewModel;

public abstract class VideoOverviewStripeBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView more;
    public final TextView title;
    public final RecyclerView videoList;
    protected VideoOverviewStripeViewModel mViewModel;

    protected VideoOverviewStripeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container,
        TextView more,
        TextView title,
        RecyclerView videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.more = more;
        this.title = title;
        this.videoList = videoList;
    }

    /**
     * getViewModel returns mViewModel, so an implementation must store the value there for the
     * getter to reflect it.
     */
    public abstract void setViewModel(@Nullable VideoOverviewStripeViewModel viewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public VideoOverviewStripeViewModel getViewModel() {
        return mViewModel;
    }
}
