/*
 * Abstract binding for the recipe image layout, holding its play button and image views and the
 * RezeptBildDisplayModel they show. The inflate helpers build it from recipe_image_fragment
 * through ViewDataBinding.inflateInternal; the three-argument form passes DataBindingUtil's
 * default component. A subclass implements setDisplayModel, and getDisplayModel returns whatever
 * that stored.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBildDisplayModel;

public abstract class RecipeImageFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playBtn;
    @NonNull
    public final ImageView recipeImage;
    /**
     * Set by the subclass's setDisplayModel and read both when binding and on each click; null is
     * allowed.
     */
    @Bindable
    protected RezeptBildDisplayModel mDisplayModel;

    protected RecipeImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView playBtn,
                                         ImageView recipeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playBtn = playBtn;
        this.recipeImage = recipeImage;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick it up.
     */
    public abstract void setDisplayModel(@Nullable RezeptBildDisplayModel displayModel);

    @NonNull
    public static RecipeImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecipeImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecipeImageFragmentBinding>inflateInternal(inflater, R.layout.recipe_image_fragment, root, attachToRoot, component);
    }

    @Nullable
    public RezeptBildDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
