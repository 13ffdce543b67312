/*
 * Abstract base of a recipe tile binding: it exposes the tile's favourite, image, title, video and
 * username views as public fields and holds an IRecipeTileViewModel in a protected field that only
 * subclasses can set.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewRecipeTileViewBinding extends ViewDataBinding {
    public final android.widget.ImageView recipeTileFavorite;
    public final android.widget.ImageView recipeTileImage;
    public final android.widget.TextView recipeTileTitle;
    public final android.widget.ImageView recipeTileVideo;
    public final android.widget.TextView username;
    protected de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel mViewModel;

    protected NewRecipeTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.zendenia.tellero.app.views.FixedAspectRelativeLayout tileLayout
        , android.widget.ImageView recipeTileFavorite
        , android.widget.ImageView recipeTileImage
        , android.widget.TextView recipeTileTitle
        , android.widget.ImageView recipeTileVideo
        , android.widget.TextView username
    ) {
        // The view references are assigned only after the parent constructor has run, and none can
        // be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeTileFavorite = recipeTileFavorite;
        this.recipeTileImage = recipeTileImage;
        this.recipeTileTitle = recipeTileTitle;
        this.recipeTileVideo = recipeTileVideo;
        this.username = username;
    }
}
