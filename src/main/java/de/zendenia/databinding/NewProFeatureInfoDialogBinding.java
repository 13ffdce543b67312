/*
 * Base type for the new-pro-feature info dialog binding. It keeps the cancel and showMore text
 * views as public final fields, plus the view model reference that the subclass's setViewModel
 * stores and its executeBindings reads to attach their click commands.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.dialog.pro.NewProFeatureInfoViewModel;

public abstract class NewProFeatureInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView showMore;

  protected NewProFeatureInfoViewModel mViewModel;

  protected NewProFeatureInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ConstraintLayout cancelAndReload, ImageView icon, ImageView image,
      TextView info, TextView next, TextView showMore, TextView recipeTitle, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.showMore = showMore;
  }
}
