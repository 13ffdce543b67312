/*
 * Declares the binding type for the agb_activity layout: it exposes the toolbar and holds one
 * bindable view-model slot. Callers obtain an instance through either inflate overload, which
 * loads the layout and returns a concrete subclass. That subclass implements setViewModel, while
 * getViewModel here returns whatever was last stored.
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

public abstract class AgbActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel; it is null until the first call, or whenever
   * null was passed.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.legal.agb.AgbViewModel mViewModel;

  protected AgbActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.legal.agb.AgbViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.legal.agb.AgbViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AgbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers without a custom
    // component can use the short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates agb_activity under root, attaching it only when attachToRoot is true, and returns
    // the binding bound to that view tree.
    return ViewDataBinding.<AgbActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.agb_activity, root, attachToRoot, component);
  }
}
