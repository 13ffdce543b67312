/*
 * Abstract binding type for the movedfeature_dialog_fragment layout, exposing its cancel and
 * navigate-to-feature buttons and the view model behind them. The inflate methods build it from
 * that layout. A subclass implements setViewModel and writes mViewModel, and getViewModel returns
 * that field.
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

public abstract class MovedfeatureDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton navigateToFeatureButton;

  @Bindable
  protected de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel mViewModel;

  /**
   * Buttons arrive as cancel then navigate, matching binding entries 1 and 2 in the subclass. The
   * field count passes through to ViewDataBinding.
   */
  protected MovedfeatureDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton navigateToFeatureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.navigateToFeatureButton = navigateToFeatureButton;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind of both buttons.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MovedfeatureDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovedfeatureDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates movedfeature_dialog_fragment; the view is added to root only if attachToRoot is
    // true.
    return ViewDataBinding.<MovedfeatureDialogFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.movedfeature_dialog_fragment, root, attachToRoot, component);
  }
}
