/*
 * Gives typed access to the button and the three text views of the simple_text_dialog layout, and
 * holds the SimpleTextDialogViewModel that drives them. The inflate overloads end in
 * ViewDataBinding.inflateInternal. The subclass's setViewModel stores the model in mViewModel,
 * which getViewModel returns unchanged, null included.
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

public abstract class SimpleTextDialogBinding extends ViewDataBinding {
  /**
   * The button whose click is bound to the view model's buttonClick command; buttonTextValueText
   * is bound separately to the button's label text.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonButton;

  @NonNull
  public final android.widget.TextView buttonTextValueText;

  @NonNull
  public final android.widget.TextView textValueText;

  @NonNull
  public final android.widget.TextView titleValueText;

  /**
   * Null until setViewModel runs. While it is null, every bound text is cleared and the button
   * gets a null command.
   */
  @Bindable
  protected de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel mViewModel;

  protected SimpleTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonButton, android.widget.TextView buttonTextValueText, android.widget.TextView textValueText, android.widget.TextView titleValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonButton = buttonButton;
    this.buttonTextValueText = buttonTextValueText;
    this.textValueText = textValueText;
    this.titleValueText = titleValueText;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SimpleTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() in place of an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates simple_text_dialog under root, attaching it only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<SimpleTextDialogBinding>inflateInternal(inflater, de.zendenia.R.layout.simple_text_dialog, root, attachToRoot, component);
  }
}
