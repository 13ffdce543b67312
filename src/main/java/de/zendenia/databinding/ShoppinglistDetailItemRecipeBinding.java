/*
 * Gives typed access to the two text views of the shoppinglist_detail_item_recipe layout and to
 * the Recipe display model bound to that row. The inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding for it. A
 * subclass implements setItemModel and writes the model into mItemModel, so getItemModel returns
 * the last value set, null included.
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

public abstract class ShoppinglistDetailItemRecipeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView infoline;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Protected so the concrete setter can write it. It stays null until setItemModel is first
   * called.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Recipe mItemModel;

  protected ShoppinglistDetailItemRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView infoline, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoline = infoline;
    this.text = text;
  }

  public abstract void setItemModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Recipe itemModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Recipe getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ShoppinglistDetailItemRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers without
    // their own component can avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppinglistDetailItemRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for that layout, typed as this class.
    return ViewDataBinding.<ShoppinglistDetailItemRecipeBinding>inflateInternal(inflater, de.zendenia.R.layout.shoppinglist_detail_item_recipe, root, attachToRoot, component);
  }
}
