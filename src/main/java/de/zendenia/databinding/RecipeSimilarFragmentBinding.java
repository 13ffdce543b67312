/*
 * Declares the view handle for a similar-recipes layout: a public RecyclerView reference and a
 * protected view-model slot that a subclass fills and binds.
 */
package de.zendenia.databinding;

import android.view.View;

import de.zendenia.tellero.app.screen.recipe.standard.similar.RecipeSimilarViewModel;

public abstract class RecipeSimilarFragmentBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final androidx.recyclerview.widget.RecyclerView similarRecipesList;
    // variables
    protected RecipeSimilarViewModel mViewModel;


    /**
     * Stores the list view supplied by the subclass and passes the observable count on to
     * ViewDataBinding.
     */
    protected RecipeSimilarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView similarRecipesList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.similarRecipesList = similarRecipesList;
    }
}
