/*
 * Abstract base for the shopping list empty state layout. It exposes the primary button, the
 * smartlist promo layout and the included promo teaser binding, and holds the
 * ShoppinglistEmptyStateViewModel variable that an implementing subclass binds.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shoppinglist.emptystate.ShoppinglistEmptyStateViewModel;

public abstract class CompShoppinglistEmptyStateBinding extends ViewDataBinding {
    // variables
    protected ShoppinglistEmptyStateViewModel mViewModel;
    // views
    public final com.google.android.material.button.MaterialButton primaryCta;
    /**
     * The binding of an included layout, not a plain view. It is driven through the parent
     * registered below.
     */
    public final de.zendenia.databinding.CompSmartlistPromoBinding promoTeaser;
    public final androidx.constraintlayout.widget.ConstraintLayout smartlistPromo;

    protected CompShoppinglistEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryCta
        , de.zendenia.databinding.CompSmartlistPromoBinding promoTeaser
        , androidx.constraintlayout.widget.ConstraintLayout smartlistPromo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryCta = primaryCta;
        this.promoTeaser = promoTeaser;
        // Registers promoTeaser as a contained binding, so running this binding's pending bindings
        // also runs the teaser's.
        setContainedBinding(this.promoTeaser);
        this.smartlistPromo = smartlistPromo;
    }
}
