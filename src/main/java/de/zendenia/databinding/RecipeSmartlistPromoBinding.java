/*
 * Holds the promotion view reference and the view-model slot for a recipe smartlist promotion
 * layout; a subclass supplies the view through the constructor and performs the binding.
 */
package de.zendenia.databinding;

import android.view.View;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeSmartlistPromoViewModel;

public abstract class RecipeSmartlistPromoBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionView promotion;
    // variables
    protected RecipeSmartlistPromoViewModel mViewModel;


    protected RecipeSmartlistPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionView promotion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotion = promotion;
    }
}
