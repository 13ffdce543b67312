/*
 * Holds the single RecyclerView of the top-categories tab layout as a public final field, which a
 * subclass fills once through the protected constructor along with the local field count.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeTabTopCategoriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeTopCategories;

  protected HomeTabTopCategoriesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeTopCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTopCategories = homeTopCategories;
  }
}
