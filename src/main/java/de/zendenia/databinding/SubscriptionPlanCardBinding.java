/*
 * Declares the binding for the subscription_plan_card layout: it holds final references to the
 * card's text views, buttons and container, plus a bindable plan model. Static inflate methods
 * build a concrete instance from that layout, using the default binding component unless one is
 * supplied. Storing a new plan model is left to a subclass through setAvailablePackage, and
 * getAvailablePackage returns whatever is currently held.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel;

public abstract class SubscriptionPlanCardBinding extends ViewDataBinding {

    /**
     * Holds the plan shown by the card, written by the subclass setter; it is null until a plan
     * has been set.
     */
    @Bindable
    protected ShopSubscriptionPlanDisplayModel mAvailablePackage;
    @NonNull
    public final TextView agbCheckboxDescription;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView priceTag;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextView savingText;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView subHeadline;
    @NonNull
    public final TextView subscriptionDescription;
    @NonNull
    public final TextView subscriptionName;

    /**
     * The view references are final and fixed once here; _localFieldCount goes to the superclass
     * as the number of observed fields.
     */
    protected SubscriptionPlanCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView agbCheckboxDescription, final TextView compatTextView, final LinearLayout container, final TextView priceTag, final MaterialButton primaryButton, final TextView savingText, final MaterialButton secondaryButton, final TextView subHeadline, final TextView subscriptionDescription, final TextView subscriptionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agbCheckboxDescription = agbCheckboxDescription;
        this.container = container;
        this.priceTag = priceTag;
        this.primaryButton = primaryButton;
        this.savingText = savingText;
        this.secondaryButton = secondaryButton;
        this.subHeadline = subHeadline;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionName = subscriptionName;
    }

    /**
     * Delegates to the four-argument overload, using DataBindingUtil's default component.
     */
    public static SubscriptionPlanCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionPlanCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.subscription_plan_card into root according to attachToRoot; the result
        // is typed as this binding, so the layout must be one that produces it.
        return ViewDataBinding.<SubscriptionPlanCardBinding>inflateInternal(inflater, R.layout.subscription_plan_card, root, attachToRoot, component);
    }

    /**
     * A null plan is permitted by the annotation; the concrete subclass decides how the value is
     * stored and applied.
     */
    public abstract void setAvailablePackage(@Nullable ShopSubscriptionPlanDisplayModel availablePackage);

    /**
     * Returns the model last stored in mAvailablePackage, or null if none has been set.
     */
    @Nullable
    public ShopSubscriptionPlanDisplayModel getAvailablePackage() {
        return mAvailablePackage;
    }
}
