/*
 * Declares the typed view references for the comp_simple_text_button layout, a MaterialButton and
 * a TextView, plus the bindable SimpleTextButtonViewModel slot. Both inflate methods end in
 * ViewDataBinding.inflateInternal. setViewModel is abstract, so a subclass writes the model into
 * the views.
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

public abstract class CompSimpleTextButtonBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton clickButton;

  @NonNull
  public final android.widget.TextView textText;

  /**
   * Written by the subclass setter; getViewModel returns it unchanged and is null until a model is
   * set.
   */
  @Bindable
  protected de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register for change callbacks.
   */
  protected CompSimpleTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton clickButton, android.widget.TextView textText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickButton = clickButton;
    this.textText = textText;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompSimpleTextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompSimpleTextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type, so the layout must map to this binding class.
    return ViewDataBinding.<CompSimpleTextButtonBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_simple_text_button, root, attachToRoot, component);
  }
}
