/*
 * Declares the views of a product item layout with a subscription content area and an error area,
 * and holds a ShopProductItemDisplayModel in mViewModel. Subclasses store the model through the
 * abstract setViewModel, and getViewModel returns whatever is stored, which is null before any
 * call. The constructor passes the observed-field count on to ViewDataBinding and stores the views
 * in its final fields.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel;

public abstract class CompShopProductItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView annualDescription;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialButton cta;
    @NonNull
    public final TextView monthlyDescription;
    @NonNull
    public final LinearLayout subscriptionContent;
    @NonNull
    public final LinearLayout subscriptionError;
    @NonNull
    public final TextView title;
    /**
     * Protected so subclasses can assign it; outside code reaches it only through getViewModel.
     */
    protected ShopProductItemDisplayModel mViewModel;

    protected CompShopProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView annualDescription
            , FrameLayout container
            , MaterialButton cta
            , TextView monthlyDescription
            , RecyclerView subscriptions
            , LinearLayout subscriptionContent
            , LinearLayout subscriptionError
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annualDescription = annualDescription;
        this.container = container;
        this.cta = cta;
        this.monthlyDescription = monthlyDescription;
        this.subscriptionContent = subscriptionContent;
        this.subscriptionError = subscriptionError;
        this.title = title;
    }

    /**
     * Abstract here, so the concrete binding decides how a new model is stored and when the views
     * refresh; getViewModel returns a stale or null value unless that implementation writes
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable ShopProductItemDisplayModel viewModel);

    @Nullable
    public ShopProductItemDisplayModel getViewModel() {
        return mViewModel;
    }
}
