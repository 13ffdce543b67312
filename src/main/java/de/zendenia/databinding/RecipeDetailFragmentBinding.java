/*
 * Base for the recipe detail fragment binding. It holds the public RecyclerView passed in by its
 * subclass and the RecipeDetailViewModel field that RecipeDetailFragmentBindingImpl.setViewModel
 * fills.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailViewModel;

public abstract class RecipeDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView content;
    protected RecipeDetailViewModel mViewModel;

    protected RecipeDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
