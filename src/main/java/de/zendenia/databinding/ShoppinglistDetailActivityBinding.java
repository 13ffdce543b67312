/*
 * Declares the RecyclerView and toolbar fields of the shopping list detail screen along with a
 * @Bindable view-model slot, and provides static inflate methods. Subclasses supply setViewModel
 * and the binding logic.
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

public abstract class ShoppinglistDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailViewModel mViewModel;

  /**
   * Stores the list and toolbar that the subclass located. _localFieldCount is the number of
   * observable slots the subclass reserves.
   */
  protected ShoppinglistDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoppinglistDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppinglistDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shoppinglist_detail_activity and casts the created binding to this type. The cast
    // is unchecked, so the layout must map to this class.
    return ViewDataBinding.<ShoppinglistDetailActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.shoppinglist_detail_activity, root, attachToRoot, component);
  }
}
