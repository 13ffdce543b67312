/*
 * Holds the views of an offline shop layout (container, cta button and two TextViews) as final
 * fields, plus the current ShopOfflineViewModel, which subclasses set and read while binding. The
 * constructor forwards the observed-field count to ViewDataBinding and stores the views in the
 * parameter order a subclass must follow.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel;

public abstract class CompShopOfflineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final MaterialButton cta;
    @NonNull
    public final android.widget.TextView highlightedText;
    @NonNull
    public final android.widget.TextView text;
    protected ShopOfflineViewModel mViewModel;

    protected CompShopOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , MaterialButton cta
            , android.widget.TextView highlightedText
            , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cta = cta;
        this.highlightedText = highlightedText;
        this.text = text;
    }
}
