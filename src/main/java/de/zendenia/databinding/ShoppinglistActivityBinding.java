/*
 * Declares the shopping list screen's RecyclerView and toolbar fields plus a @Bindable view-model
 * slot, and offers static inflate methods. Subclasses implement setViewModel and the bindings
 * themselves.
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

public abstract class ShoppinglistActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel mViewModel;

  /**
   * Keeps the list and toolbar views that the subclass located. _localFieldCount tells the base
   * class how many observables may be registered.
   */
  protected ShoppinglistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoppinglistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppinglistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shoppinglist_activity through inflateInternal and casts the result to this binding
    // type. The cast is unchecked, so the layout must map to this class.
    return ViewDataBinding.<ShoppinglistActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.shoppinglist_activity, root, attachToRoot, component);
  }
}
