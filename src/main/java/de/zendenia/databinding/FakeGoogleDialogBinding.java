/*
 * Declares handles to the button and forgotPassword views of the fake_google_dialog layout and a
 * slot for a FakeGoogleDialogViewModel. The static inflate methods create the concrete binding
 * through ViewDataBinding.inflateInternal, and the concrete binding wires click commands from the
 * model onto the two views.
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

public abstract class FakeGoogleDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final android.widget.TextView forgotPassword;

  @Bindable
  protected de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel mViewModel;

  /**
   * Both views arrive already cast by the subclass from its mapped array. The local field count it
   * passes is 0, so no observable field is watched.
   */
  protected FakeGoogleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton button, android.widget.TextView forgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.forgotPassword = forgotPassword;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument inflate with DataBindingUtil's default component, which is null
   * unless one was set.
   */
  @NonNull
  public static FakeGoogleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FakeGoogleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FakeGoogleDialogBinding>inflateInternal(inflater, de.zendenia.R.layout.fake_google_dialog, root, attachToRoot, component);
  }
}
