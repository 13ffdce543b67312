/*
 * Base binding for a recipe offline state view with a call-to-action button, a headline and a
 * text, driven by a RecipeOfflineStateSupport. The constructor receives the image container and
 * the icon as well, but keeps only the button and the two TextViews.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public abstract class CompRecipeOfflineStateBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton emptyStateCta;
    public final android.widget.TextView headline;
    public final android.widget.TextView text;
    protected de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport mOfflineState;

    protected CompRecipeOfflineStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton emptyStateCta
        , android.widget.RelativeLayout image
        , android.widget.TextView headline
        , android.widget.ImageView icon
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateCta = emptyStateCta;
        this.headline = headline;
        this.text = text;
    }
    /**
     * The subclass decides how a new state reaches the views; getOfflineState reads back whatever
     * is held in mOfflineState.
     */
    public abstract void setOfflineState(de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport OfflineState);

    @Nullable
    public de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport getOfflineState() {
        return mOfflineState;
    }
}
