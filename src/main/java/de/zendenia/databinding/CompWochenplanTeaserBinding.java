/*
 * Declares the typed binding for the comp_wochenplan_teaser layout with one TextView, title, and a
 * bindable WochenplanTeaserViewModel slot. inflate builds it through
 * ViewDataBinding.inflateInternal, while setViewModel is abstract and left to a subclass.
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

public abstract class CompWochenplanTeaserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Stored by the subclass setter; getViewModel returns it and is null until one is set.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel mViewModel;

  /**
   * title arrives already resolved from the inflated tree.
   */
  protected CompWochenplanTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompWochenplanTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompWochenplanTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout has to map to this binding.
    return ViewDataBinding.<CompWochenplanTeaserBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_wochenplan_teaser, root, attachToRoot, component);
  }
}
