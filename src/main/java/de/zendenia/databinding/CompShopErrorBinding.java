/*
 * Typed base for the shop error layout: it exposes the container LinearLayout and the message
 * TextView, and keeps the ShopErrorViewModel that a subclass binds into them.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel;

public abstract class CompShopErrorBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and null until then.
     */
    protected ShopErrorViewModel mViewModel;

    protected CompShopErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout container,
        android.widget.TextView title,
        android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.text = text;
    }
    @NonNull public final android.widget.LinearLayout container;
    @NonNull public final android.widget.TextView text;
}
