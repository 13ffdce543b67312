/*
 * Holds the dots image, the list, the popup button, the title text and the search button of the
 * comp_saved_search_stripe layout, plus a nullable SavedSearchStripeViewModel that a subclass
 * binds into them. inflate creates the binding from that layout resource through inflateInternal.
 * setViewModel is abstract, and getViewModel reports only the value that implementation last
 * stored in mViewModel, which is null until then.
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

public abstract class CompSavedSearchStripeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dots;

  /**
   * The RecyclerView is exposed but receives nothing from CompSavedSearchStripeBindingImpl;
   * anything it shows must be set on the view by other code.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.google.android.material.button.MaterialButton showPopupButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.google.android.material.button.MaterialButton triggerSearchButton;

  @Bindable
  protected de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which passes 1 because it observes the view model's
   * title field.
   */
  protected CompSavedSearchStripeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dots, androidx.recyclerview.widget.RecyclerView list, com.google.android.material.button.MaterialButton showPopupButton, android.widget.TextView titleText, com.google.android.material.button.MaterialButton triggerSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.list = list;
    this.showPopupButton = showPopupButton;
    this.titleText = titleText;
    this.triggerSearchButton = triggerSearchButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompSavedSearchStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the three-argument inflate supplies DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static CompSavedSearchStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompSavedSearchStripeBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_saved_search_stripe, root, attachToRoot, component);
  }
}
