/*
 * Declares the toolbar field and the @Bindable view-model slot for the shared shopping list
 * activation layout, and gives callers static inflate methods. Subclasses supply setViewModel and
 * the actual bindings.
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

public abstract class SharedShoppinglistActivationActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel mViewModel;

  /**
   * Stores the toolbar that the subclass located. _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected SharedShoppinglistActivationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SharedShoppinglistActivationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default DataBindingComponent, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedShoppinglistActivationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shared_shoppinglist_activation_activity and returns the binding created for it. The
    // generic cast is unchecked, so the layout must map to this type.
    return ViewDataBinding.<SharedShoppinglistActivationActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.shared_shoppinglist_activation_activity, root, attachToRoot, component);
  }
}
