/*
 * Typed base for the shop benefit row: it exposes the heading and body TextViews and holds the
 * ShopProductBenefitDisplayModel for subclasses to bind. Its static inflate methods build the row
 * from R.layout.comp_shop_benefit_item through DataBinding and return it as this type.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.shop.items.ShopProductBenefitDisplayModel;

public abstract class CompShopBenefitItemBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as it is.
     */
    protected ShopProductBenefitDisplayModel mViewModel;

    protected CompShopBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView benefitBody,
        android.widget.TextView benefitHeading,
        android.widget.ImageView benefitImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitBody = benefitBody;
        this.benefitHeading = benefitHeading;
    }
    @NonNull public final android.widget.TextView benefitBody;
    @NonNull public final android.widget.TextView benefitHeading;

    @NonNull
    public static CompShopBenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, then defers to
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CompShopBenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<CompShopBenefitItemBinding>inflateInternal(inflater, R.layout.comp_shop_benefit_item, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable ShopProductBenefitDisplayModel ViewModel);

    @Nullable
    public ShopProductBenefitDisplayModel getViewModel() {
        return mViewModel;
    }
}
