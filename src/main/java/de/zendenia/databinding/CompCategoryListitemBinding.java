/*
 * Declares the category list item binding: one TextView, the RecipeCategoryDisplayModel it shows,
 * and static inflate helpers that build the binding from the comp_category_listitem layout.
 * Subclasses implement setItemModel to store the model and schedule a rebind, while getItemModel
 * returns whatever was last set, null before any call.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.categories.RecipeCategoryDisplayModel;

public abstract class CompCategoryListitemBinding extends ViewDataBinding {
  public final TextView text1;

  protected RecipeCategoryDisplayModel mItemModel;

  protected CompCategoryListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setItemModel(RecipeCategoryDisplayModel itemModel);

  public static CompCategoryListitemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CompCategoryListitemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<CompCategoryListitemBinding>inflateInternal(inflater, R.layout.comp_category_listitem, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public RecipeCategoryDisplayModel getItemModel() {
      return mItemModel;
  }
}
