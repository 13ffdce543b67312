/*
 * Typed base for a shop item layout: it exposes the container, the call-to-action MaterialButton
 * and the ad-free and better-price text views, and holds the ShopItemActiveAboViewModel for a
 * subclass to bind. The views arrive through the protected constructor once ViewDataBinding is set
 * up with the component, root and local field count.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel;

public abstract class CompShopItemActiveAboBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a model.
     */
    protected ShopItemActiveAboViewModel mViewModel;

    protected CompShopItemActiveAboBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout container,
        com.google.android.material.button.MaterialButton cta,
        android.widget.TextView textTitle,
        android.widget.TextView textAdfree,
        android.widget.TextView textBetterPrice,
        android.widget.TextView textPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cta = cta;
        this.textAdfree = textAdfree;
        this.textBetterPrice = textBetterPrice;
    }
    @NonNull public final android.widget.LinearLayout container;
    @NonNull public final android.widget.TextView textAdfree;
    @NonNull public final android.widget.TextView textBetterPrice;

    @NonNull
    public final com.google.android.material.button.MaterialButton cta;
}
