/*
 * Data-binding holder for the pur_promo_dialog layout with no view fields. It holds only the
 * bindable view model, which the subclass's setViewModel stores and getViewModel returns as is.
 * inflate passes the layout resource to ViewDataBinding.inflateInternal; the three-argument form
 * uses the default component.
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

public abstract class PurPromoDialogBinding extends ViewDataBinding {
  @Bindable
  protected de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel mViewModel;

  /**
   * No views are passed, so callers reach this layout only through getRoot.
   */
  protected PurPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurPromoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurPromoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout resource must resolve to this class
    // or a subclass of it.
    return ViewDataBinding.<PurPromoDialogBinding>inflateInternal(inflater, de.zendenia.R.layout.pur_promo_dialog, root, attachToRoot, component);
  }
}
