/*
 * Holds the views of the recipe action row (the shopping-list label and the cookbook and
 * shopping-list buttons) and keeps the matching view model for subclasses to bind. The constructor
 * forwards the root and the number of observed fields to ViewDataBinding and stores each view in a
 * public final field.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeButtonsSmartlistShareSaveBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView addToShoppinglistLabel;
    @NonNull
    public final android.widget.LinearLayout toCookingbook;
    @NonNull
    public final android.widget.LinearLayout toShoppinglist;
    // variables
    protected de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSaveViewModel mViewModel;

    /**
     * Argument order matters: the two LinearLayout parameters could be swapped without a compile
     * error, which would attach each button's click to the wrong view.
     */
    protected RecipeButtonsSmartlistShareSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addToShoppinglistLabel
        , android.widget.LinearLayout toCookingbook
        , android.widget.LinearLayout toShoppinglist
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToShoppinglistLabel = addToShoppinglistLabel;
        this.toCookingbook = toCookingbook;
        this.toShoppinglist = toShoppinglist;
    }
}
