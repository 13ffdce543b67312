/*
 * Declares the toolbar handle and view-model slot for the facebook_login_proxy_activity layout,
 * and inflates that layout through ViewDataBinding.inflateInternal into the concrete binding
 * returned by inflate.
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

public abstract class FacebookLoginProxyActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the model passed to setViewModel, and stays null until then.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.user.login.FacebookLoginProxyViewModel mViewModel;

  /**
   * Only the toolbar is exposed as a field. The subclass passes a local field count of 0, so no
   * observable field is watched.
   */
  protected FacebookLoginProxyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.login.FacebookLoginProxyViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.user.login.FacebookLoginProxyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed.
   */
  @NonNull
  public static FacebookLoginProxyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookLoginProxyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacebookLoginProxyActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.facebook_login_proxy_activity, root, attachToRoot, component);
  }
}
