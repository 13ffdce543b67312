/*
 * Declares the binding type for the agb_update_info_activity layout. It exposes an intro TextView,
 * a main TextView and the toolbar, and keeps one bindable view-model slot. Several concrete
 * classes in this package extend it, one per layout variant. inflate chooses among them through
 * inflateInternal, so code that holds this type works with any variant.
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

public abstract class AgbUpdateInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agbUpdateInfoActivityIntroTextView;

  @NonNull
  public final android.widget.TextView agbUpdateInfoActivityTextView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Filled only by a subclass's setViewModel; every variant shares this field and getViewModel.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel mViewModel;

  /**
   * The three view parameters arrive in the order the subclasses read them from the
   * mapped-bindings array, at indices 1, 2 and 3.
   */
  protected AgbUpdateInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agbUpdateInfoActivityIntroTextView, android.widget.TextView agbUpdateInfoActivityTextView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agbUpdateInfoActivityIntroTextView = agbUpdateInfoActivityIntroTextView;
    this.agbUpdateInfoActivityTextView = agbUpdateInfoActivityTextView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AgbUpdateInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which makes it equivalent to the deprecated
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgbUpdateInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates agb_update_info_activity; which variant class comes back depends on the layout
    // resource the inflater resolves.
    return ViewDataBinding.<AgbUpdateInfoActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.agb_update_info_activity, root, attachToRoot, component);
  }
}
