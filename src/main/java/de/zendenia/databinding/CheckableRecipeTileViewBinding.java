/*
 * Declares the checkable recipe tile's checkbox, root layout, included recipe tile binding and
 * view-model slot. CheckableRecipeTileViewBindingImpl maps these from the layout and drives them.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel;

public abstract class CheckableRecipeTileViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkableRecipeTileCheckbox;

  @NonNull
  public final RelativeLayout checkableRecipeTileRoot;

  /**
   * Binding of the included recipe tile layout. The subclass forwards the view model, invalidation
   * and lifecycle owner to it.
   */
  @NonNull
  public final RecipeTileViewBinding recipeTileView;

  protected CheckableRecipeTileViewModel mViewModel;

  protected CheckableRecipeTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkableRecipeTileCheckbox, RelativeLayout checkableRecipeTileRoot,
      RecipeTileViewBinding recipeTileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableRecipeTileCheckbox = checkableRecipeTileCheckbox;
    this.checkableRecipeTileRoot = checkableRecipeTileRoot;
    this.recipeTileView = recipeTileView;
  }
}
