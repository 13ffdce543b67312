/*
 * Declares the typed view references and view-model slot for the ingredient selection dialog
 * layout. A concrete subclass finds the views and passes them into the constructor. The
 * constructor stores each view in a public final field and hands the rest to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.shoppinglist.dialog.IngredientsSelectDialogViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateView;

public abstract class IngredientsSelectDialogFragmentBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final RecyclerView list;

  public final ShoppinglistLoggedOutStateView loggedOutState;

  public final TextView saveButton;

  public final TextView title;

  /**
   * The subclass's setViewModel assigns this. It stays null until then, and the subclass reads it
   * whenever it binds.
   */
  protected IngredientsSelectDialogViewModel mViewModel;

  protected IngredientsSelectDialogFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView cancelButton, RecyclerView list,
      ShoppinglistLoggedOutStateView loggedOutState, TextView saveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.list = list;
    this.loggedOutState = loggedOutState;
    this.saveButton = saveButton;
    this.title = title;
  }
}
