/*
 * Holds the views of a product shop item layout as final fields and the current
 * ShopItemProductViewModel in mViewModel, which subclasses fill and read while binding. The
 * constructor only forwards the observed-field count to ViewDataBinding and stores the views it is
 * given, so a subclass must supply them in the parameter order shown.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel;

public abstract class CompShopItemProductBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final MaterialButton cta;
    @NonNull
    public final android.widget.TextView highlightedText;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView text;
    /**
     * Protected and without a setter here, so only subclasses change it; null means no model is
     * bound.
     */
    protected ShopItemProductViewModel mViewModel;

    protected CompShopItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , MaterialButton cta
            , android.widget.TextView highlightedText
            , android.widget.TextView name
            , android.widget.TextView text
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes
        // how many Value fields it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cta = cta;
        this.highlightedText = highlightedText;
        this.name = name;
        this.text = text;
    }
}
