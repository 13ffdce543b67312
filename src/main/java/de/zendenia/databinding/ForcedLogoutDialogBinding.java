/*
 * Declares the typed handle for the forced_logout_dialog layout. Three MaterialButton fields and
 * one TextView field hold the inflated views, and a ForcedLogoutViewModel slot holds the bound
 * model. Callers get an instance through inflate and then pass a model to setViewModel. The
 * subclass implements setViewModel and also decides when the views are refreshed.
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

public abstract class ForcedLogoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton loginButton;

  @NonNull
  public final android.widget.TextView textText;

  @NonNull
  public final com.google.android.material.button.MaterialButton weiterButton;

  @Bindable
  protected de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel mViewModel;

  protected ForcedLogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton loginButton, android.widget.TextView textText, com.google.android.material.button.MaterialButton weiterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.loginButton = loginButton;
    this.textText = textText;
    this.weiterButton = weiterButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel viewModel);

  /**
   * Returns the model that was last set, or null before any setViewModel call or after a call with
   * null.
   */
  @Nullable
  public de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers without a custom component can
   * inflate directly.
   */
  @NonNull
  public static ForcedLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource fixes which view tree is inflated and which concrete binding comes back;
   * with attachToRoot true the tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static ForcedLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForcedLogoutDialogBinding>inflateInternal(inflater, de.zendenia.R.layout.forced_logout_dialog, root, attachToRoot, component);
  }
}
