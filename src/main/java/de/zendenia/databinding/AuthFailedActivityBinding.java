/*
 * Declares the binding type for the auth_failed_activity layout, exposing an error-message
 * TextView and the toolbar plus one bindable view-model slot. inflate loads the layout and returns
 * a concrete subclass. That subclass implements setViewModel and keeps the error text in step with
 * the view model, while getViewModel returns the stored value.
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

public abstract class AuthFailedActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorMessageText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stored by the subclass's setViewModel; the subclass also reads it when binding the error text.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel mViewModel;

  /**
   * The two view arguments come from mapped-bindings indices 1 and 2.
   */
  protected AuthFailedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorMessageText, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageText = errorMessageText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthFailedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFailedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates auth_failed_activity, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<AuthFailedActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.auth_failed_activity, root, attachToRoot, component);
  }
}
