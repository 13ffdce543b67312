/*
 * Abstract binding for the large recipe tile. It exposes the title, labels, images and advertiser
 * views as fields and keeps an IRecipeTileViewModel, while the subclass implements setViewModel
 * and the view updates. The checkable tile embeds this binding and passes its own view model into
 * it.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;
import de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel;

public abstract class LargeRecipeTileViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView meineNotiz;

    @NonNull
    public final TextView privateLabel;

    @NonNull
    public final ImageView recipeTileAdvertiser;

    @NonNull
    public final RelativeLayout recipeTileAdvertiserContainer;

    @NonNull
    public final ImageView recipeTileImage;

    @NonNull
    public final ImageView recipeTileNoImage;

    @NonNull
    public final TextView recipeTileTitle;

    @NonNull
    public final ImageView recipeTileVideo;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It may be null.
     */
    @Bindable
    protected IRecipeTileViewModel mViewModel;

    /**
     * Ten views are passed in, but contentPanel and recipeTileContainer are not stored, so only
     * eight are reachable as fields.
     */
    protected LargeRecipeTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout contentPanel, TextView meineNotiz, TextView privateLabel,
                                         ImageView recipeTileAdvertiser, RelativeLayout recipeTileAdvertiserContainer,
                                         ImageView recipeTileImage, FixedAspectRelativeLayout recipeTileContainer,
                                         ImageView recipeTileNoImage, TextView recipeTileTitle, ImageView recipeTileVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meineNotiz = meineNotiz;
        this.privateLabel = privateLabel;
        this.recipeTileAdvertiser = recipeTileAdvertiser;
        this.recipeTileAdvertiserContainer = recipeTileAdvertiserContainer;
        this.recipeTileImage = recipeTileImage;
        this.recipeTileNoImage = recipeTileNoImage;
        this.recipeTileTitle = recipeTileTitle;
        this.recipeTileVideo = recipeTileVideo;
    }

    /**
     * The implementation stores the model, marks all groups dirty and requests a rebind. With
     * null, every Value reads as absent and the views receive default values such as false or
     * null.
     */
    public abstract void setViewModel(@Nullable IRecipeTileViewModel ViewModel);

    @Nullable
    public IRecipeTileViewModel getViewModel() {
        return mViewModel;
    }
}
