/*
 * Abstract binding for a tile that shows one recent recipe image with its title and owner. It
 * holds those three views and a LatestRecipeImageDisplayModel that a subclass binds. The static
 * inflate methods build it from the latest_recipe_image_tile_view layout, using either the default
 * binding component or one the caller supplies.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImageDisplayModel;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

public abstract class LatestRecipeImageTileViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView latestRecipeImageTitle;

    @NonNull
    public final ImageView latestRecipeImageView;

    @Bindable
    protected LatestRecipeImageDisplayModel mDisplayModel;

    @NonNull
    public final TextView owner;

    /**
     * tileLayout is accepted but not kept, so only the title, image and owner views are exposed.
     */
    protected LatestRecipeImageTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               FixedAspectRelativeLayout tileLayout, TextView latestRecipeImageTitle,
                                               ImageView latestRecipeImageView, TextView owner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.latestRecipeImageTitle = latestRecipeImageTitle;
        this.latestRecipeImageView = latestRecipeImageView;
        this.owner = owner;
    }

    @NonNull
    public static LatestRecipeImageTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Delegates with whatever component DataBindingUtil holds as its default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LatestRecipeImageTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout into root, attaching it when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<LatestRecipeImageTileViewBinding>inflateInternal(inflater, R.layout.latest_recipe_image_tile_view, root, attachToRoot, component);
    }

    /**
     * Implemented by a subclass. getDisplayModel returns whatever that implementation last stored
     * in mDisplayModel, or null.
     */
    public abstract void setDisplayModel(@Nullable LatestRecipeImageDisplayModel displayModel);

    @Nullable
    public LatestRecipeImageDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
