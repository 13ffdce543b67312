/*
 * Typed binding for the afterbuy_dialog layout. It holds public fields for the four views with ids
 * and the bound AfterBuyViewModel, and offers factories that inflate the layout. The wiring of
 * view model values to views is left to a subclass, AfterbuyDialogBindingImpl, which implements
 * setViewModel and the rebind logic.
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

public abstract class AfterbuyDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the views the subclass has
   * mapped.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final android.widget.TextView checkedButtonLabelText;

  @NonNull
  public final android.widget.RadioGroup featureList;

  @NonNull
  public final com.google.android.material.button.MaterialButton sendButton;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.shop.AfterBuyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 1,
   * for checkedButtonLabel.
   */
  protected AfterbuyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, android.widget.TextView checkedButtonLabelText, android.widget.RadioGroup featureList, com.google.android.material.button.MaterialButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkedButtonLabelText = checkedButtonLabelText;
    this.featureList = featureList;
    this.sendButton = sendButton;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.AfterBuyViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shop.AfterBuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AfterbuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfterbuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the view to root is left to the caller.
    return ViewDataBinding.<AfterbuyDialogBinding>inflateInternal(inflater, de.zendenia.R.layout.afterbuy_dialog, root, attachToRoot, component);
  }
}
