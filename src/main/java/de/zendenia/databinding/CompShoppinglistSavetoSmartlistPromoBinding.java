/*
 * Base type for the save-to-smartlist promo layout: it keeps a SaveToSmartlistPromotionViewModel
 * plus public references to the call-to-action button, the promo container and the included promo
 * binding, all supplied by a concrete subclass through the constructor. Marking the promo binding
 * as contained routes its rebind requests through this binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel;

public abstract class CompShoppinglistSavetoSmartlistPromoBinding extends ViewDataBinding {
    protected SaveToSmartlistPromotionViewModel mViewModel;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryCta;
    @NonNull
    public final de.zendenia.databinding.CompSmartlistPromoBinding promoTeaser;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout smartlistPromo;
    protected CompShoppinglistSavetoSmartlistPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryCta
        , de.zendenia.databinding.CompSmartlistPromoBinding promoTeaser
        , androidx.constraintlayout.widget.ConstraintLayout smartlistPromo
    ) {
        // _localFieldCount sets how many registration slots the base reserves for the subclass's
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryCta = primaryCta;
        this.promoTeaser = promoTeaser;
        setContainedBinding(this.promoTeaser);
        this.smartlistPromo = smartlistPromo;
    }
}
