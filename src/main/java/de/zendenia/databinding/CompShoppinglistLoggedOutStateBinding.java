/*
 * Base type for the logged-out shopping-list layout: it holds the view model and public references
 * to two buttons, the promo container and two included layout bindings, all supplied by a concrete
 * subclass through the constructor. The constructor stores these references and marks both
 * included bindings as contained, so their rebind requests go through this binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateViewModel;

public abstract class CompShoppinglistLoggedOutStateBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read in its executeBindings.
     */
    protected ShoppinglistLoggedOutStateViewModel mViewModel;
    @NonNull
    public final de.zendenia.databinding.CompLoggedOutStateBinding defaultLoggedOutState;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryCta;
    @NonNull
    public final de.zendenia.databinding.CompSmartlistPromoBinding promoTeaser;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryCta;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout smartlistPromo;
    /**
     * _localFieldCount sets how many registration slots the base reserves; the subclass passes 6.
     */
    protected CompShoppinglistLoggedOutStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.zendenia.databinding.CompLoggedOutStateBinding defaultLoggedOutState
        , android.widget.TextView divider
        , android.widget.TextView info
        , com.google.android.material.button.MaterialButton primaryCta
        , de.zendenia.databinding.CompSmartlistPromoBinding promoTeaser
        , com.google.android.material.button.MaterialButton secondaryCta
        , androidx.constraintlayout.widget.ConstraintLayout smartlistPromo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultLoggedOutState = defaultLoggedOutState;
        setContainedBinding(this.defaultLoggedOutState);
        this.primaryCta = primaryCta;
        this.promoTeaser = promoTeaser;
        setContainedBinding(this.promoTeaser);
        this.secondaryCta = secondaryCta;
        this.smartlistPromo = smartlistPromo;
    }
}
