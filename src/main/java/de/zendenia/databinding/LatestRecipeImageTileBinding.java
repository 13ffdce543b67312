/*
 * Holds the title, image and owner views of a latest-recipe-image tile as public fields, together
 * with the view model slot. LatestRecipeImageTileBindingImpl fills these views and the slot and
 * rebinds them.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImageTileViewModel;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

public abstract class LatestRecipeImageTileBinding extends ViewDataBinding {

    @NonNull
    public final TextView latestRecipeImageTitle;
    @NonNull
    public final ImageView latestRecipeImageView;
    @NonNull
    public final TextView owner;
    /**
     * Set only through the subclass's setViewModel, and read on each binding pass.
     */
    @Nullable
    protected LatestRecipeImageTileViewModel mViewModel;

    protected LatestRecipeImageTileBinding(Object _bindingComponent, View _root, int _localFieldCount, FixedAspectRelativeLayout latestRecipeImageContainer, TextView latestRecipeImageTitle, ImageView latestRecipeImageView, @NonNull TextView owner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.latestRecipeImageTitle = latestRecipeImageTitle;
        this.latestRecipeImageView = latestRecipeImageView;
        this.owner = owner;
    }

}
