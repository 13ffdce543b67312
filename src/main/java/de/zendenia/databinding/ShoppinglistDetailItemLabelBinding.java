/*
 * Declares the TextView of a label row in the shopping list detail list and a @Bindable Label
 * item-model slot, plus static inflate methods. Subclasses implement setItemModel and the text
 * binding.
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

public abstract class ShoppinglistDetailItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Label mItemModel;

  /**
   * Stores the TextView that the subclass located. _localFieldCount is the number of observable
   * slots the subclass needs.
   */
  protected ShoppinglistDetailItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItemModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Label itemModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Label getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ShoppinglistDetailItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppinglistDetailItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shoppinglist_detail_item_label and casts the created binding to this type. The cast
    // is unchecked, so the layout must map to this class.
    return ViewDataBinding.<ShoppinglistDetailItemLabelBinding>inflateInternal(inflater, de.zendenia.R.layout.shoppinglist_detail_item_label, root, attachToRoot, component);
  }
}
