/*
 * Declares the single text view of a text list item layout and two variable slots for the subclass
 * to fill: a display model for the item and a view model that exposes a click command.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.common.HasClickCommand;
import de.zendenia.tellero.app.util.ui.listitem.ListItemDisplayModel;

public abstract class CompListitemTextBinding extends ViewDataBinding {
  public final TextView text1;

  protected ListItemDisplayModel mItemModel;

  protected HasClickCommand mViewModel;

  protected CompListitemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }
}
