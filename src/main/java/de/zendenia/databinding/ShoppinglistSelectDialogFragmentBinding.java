/*
 * Holds the views of a shopping-list selection dialog (cancel and create buttons, a list, a
 * logged-out state view, a name field with its input layout, and a title) together with the bound
 * ShoppinglistSelectDialogViewModel. A subclass finds these views in the inflated layout, hands
 * them to the constructor, and performs the actual binding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSelectDialogViewModel;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView;

/**
 * A data binding containing accessors to the loaded views.
 */

public abstract class ShoppinglistSelectDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageButton createButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoggedOutStateView loggedOutState;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView title;

  /**
   * The ViewModel to use.
   */
  @Bindable
  protected ShoppinglistSelectDialogViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the subclass
   * may register; each view field is final and assigned exactly once here.
   */
  protected ShoppinglistSelectDialogFragmentBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView cancelButton,
      @NonNull ImageButton createButton, @NonNull RecyclerView list,
      @NonNull LoggedOutStateView loggedOutState, @NonNull EditText name,
      @NonNull TextInputLayout nameLayout, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.list = list;
    this.loggedOutState = loggedOutState;
    this.name = name;
    this.nameLayout = nameLayout;
    this.title = title;
  }
}
