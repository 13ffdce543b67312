/*
 * Declares typed handles to the developer settings layout and a slot for its DevSettingsViewModel,
 * and leaves binding behaviour to a concrete subclass. The static inflate methods load
 * dev_settings_activity through ViewDataBinding.inflateInternal. That call returns the subclass,
 * whose constructor fills the four final fields: a WebView and three LinearLayout containers.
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

public abstract class DevSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView agbWebView;

  @NonNull
  public final android.widget.LinearLayout coPrefAgb;

  @NonNull
  public final android.widget.LinearLayout coPrefLegalAgb;

  @NonNull
  public final android.widget.LinearLayout devContent;

  @Bindable
  protected de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel mViewModel;

  /**
   * The subclass decides _localFieldCount, which is how many observable fields the base class
   * reserves listener slots for.
   */
  protected DevSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView agbWebView, android.widget.LinearLayout coPrefAgb, android.widget.LinearLayout coPrefLegalAgb, android.widget.LinearLayout devContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agbWebView = agbWebView;
    this.coPrefAgb = coPrefAgb;
    this.coPrefLegalAgb = coPrefLegalAgb;
    this.devContent = devContent;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument inflate. That component is
   * null unless one has been set.
   */
  @NonNull
  public static DevSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * has no parent yet.
   */
  @NonNull
  @Deprecated
  public static DevSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevSettingsActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.dev_settings_activity, root, attachToRoot, component);
  }
}
