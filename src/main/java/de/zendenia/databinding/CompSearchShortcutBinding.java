/*
 * Carries only a nullable SearchShortcutViewModel for the comp_search_shortcut layout and exposes
 * no view fields; whatever the layout does with the model is left to the subclass that implements
 * setViewModel. inflate hands the layout resource to inflateInternal, and getViewModel returns the
 * last stored value, or null.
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

public abstract class CompSearchShortcutBinding extends ViewDataBinding {
  @Bindable
  protected de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel mViewModel;

  /**
   * Takes no view arguments, because there are no named views to keep.
   */
  protected CompSearchShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompSearchShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the three-argument inflate forwards here with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static CompSearchShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompSearchShortcutBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_search_shortcut, root, attachToRoot, component);
  }
}
