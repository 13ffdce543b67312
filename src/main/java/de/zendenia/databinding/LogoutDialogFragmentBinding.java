/*
 * Abstract binding type for the logout_dialog_fragment layout. It exposes the cancel and logout
 * buttons, the username text and the view model bound to them. The inflate methods build it from
 * that layout. The subclass implements setViewModel, writes mViewModel and decides what each view
 * shows, while getViewModel only returns the stored model.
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

public abstract class LogoutDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton logoutButton;

  @NonNull
  public final android.widget.TextView usernameText;

  @Bindable
  protected de.zendenia.tellero.app.screen.user.LogoutDialogViewModel mViewModel;

  /**
   * View arguments arrive in the order cancel, logout, username, matching the subclass's binding
   * array indices 1 to 3. The field count tells ViewDataBinding how many observables the subclass
   * watches.
   */
  protected LogoutDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton logoutButton, android.widget.TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.logoutButton = logoutButton;
    this.usernameText = usernameText;
  }

  /**
   * Implemented by the subclass, which marks the model bit dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.LogoutDialogViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.user.LogoutDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates logout_dialog_fragment and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<LogoutDialogFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.logout_dialog_fragment, root, attachToRoot, component);
  }
}
