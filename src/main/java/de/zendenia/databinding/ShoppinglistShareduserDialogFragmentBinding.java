/*
 * Abstract view holder for the shared-user dialog layout; it keeps the close button and the list
 * as public final fields and holds the view model that a subclass binds, while the constructor
 * only passes the binding component, root and observed-field count up to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSharedUserDialogViewModel;

public abstract class ShoppinglistShareduserDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final RecyclerView list;

  protected ShoppinglistSharedUserDialogViewModel mViewModel;

  protected ShoppinglistShareduserDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.list = list;
  }
}
