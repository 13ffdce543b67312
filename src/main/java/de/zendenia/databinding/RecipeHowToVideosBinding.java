/*
 * Holds the two views of a recipe video layout, a LinearLayout and a FrameLayout, as public fields
 * set by the subclass constructor. No variable field is declared, and the local field count goes
 * directly to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeHowToVideosBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout recipeVideos;
    @NonNull
    public final FrameLayout recipeVideosPanel;

    protected RecipeHowToVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout recipeVideos, FrameLayout recipeVideosPanel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recipeVideos = recipeVideos;
        this.recipeVideosPanel = recipeVideosPanel;
    }
}
