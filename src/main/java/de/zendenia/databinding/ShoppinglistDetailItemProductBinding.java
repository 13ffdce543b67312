/*
 * Declares the checkbox and TextView of a product row in the shopping list detail list, plus a
 * @Bindable Product item-model slot and static inflate methods. Subclasses implement setItemModel
 * and the bindings.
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

public abstract class ShoppinglistDetailItemProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Product mItemModel;

  /**
   * Stores the checkbox and text views that the subclass located. _localFieldCount is the number
   * of observable slots the subclass reserves.
   */
  protected ShoppinglistDetailItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkbox, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  public abstract void setItemModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Product itemModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Product getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ShoppinglistDetailItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppinglistDetailItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shoppinglist_detail_item_product and casts the created binding to this type. The
    // cast is unchecked, so the layout must map to this class.
    return ViewDataBinding.<ShoppinglistDetailItemProductBinding>inflateInternal(inflater, de.zendenia.R.layout.shoppinglist_detail_item_product, root, attachToRoot, component);
  }
}
