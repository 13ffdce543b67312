/*
 * Gives typed access to the content container, the subscriptionError container and the
 * toolbarShadow view of the subscription_plan_activity layout, and holds the
 * ShopSubscriptionPlanViewModel for that screen. The two inflate overloads end in
 * ViewDataBinding.inflateInternal. A subclass implements setViewModel and writes mViewModel, which
 * getViewModel returns unchanged.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionPlanActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, like subscriptionError and
   * toolbarShadow.
   */
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.LinearLayout subscriptionError;

  @NonNull
  public final android.view.View toolbarShadow;

  /**
   * Null until setViewModel runs. getViewModel returns it without any check.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel mViewModel;

  protected SubscriptionPlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content, android.widget.LinearLayout subscriptionError, android.view.View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.subscriptionError = subscriptionError;
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * Subclasses store the model here and are responsible for scheduling any rebind that follows.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates subscription_plan_activity under root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<SubscriptionPlanActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.subscription_plan_activity, root, attachToRoot, component);
  }
}
