/*
 * Data-binding holder for the register_with_mail_picker_activity layout. It exposes the e-mail
 * input layout, its edit text and the toolbar, and holds the bindable view model that a subclass
 * sets through setViewModel. inflate passes the layout resource to
 * ViewDataBinding.inflateInternal; the three-argument form uses the default component.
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

public abstract class RegisterWithMailPickerActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  /**
   * The Material input layout and the edit text are separate fields, so callers work with the text
   * field directly rather than through emailLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailLoginEmail;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until a model is set.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel mViewModel;

  /**
   * Each view is final and set once from the subclass's mapped slots.
   */
  protected RegisterWithMailPickerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputEditText emailLoginEmail, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.emailLoginEmail = emailLoginEmail;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterWithMailPickerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterWithMailPickerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout resource must resolve to this class
    // or a subclass of it.
    return ViewDataBinding.<RegisterWithMailPickerActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.register_with_mail_picker_activity, root, attachToRoot, component);
  }
}
