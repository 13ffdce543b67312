/*
 * Holds the state for the no-images recipe detail binding: a display model and a view model. A
 * concrete subclass stores each one through its setter, and the matching getter returns it, or
 * null until one is set.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel;

public abstract class RecipeDetailNoImagesBinding extends ViewDataBinding {
  protected RezeptBilderViewDisplayModel mDisplayModel;

  protected RecipeImageAndTitleCustomViewModel mViewModel;

  protected RecipeDetailNoImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noImageText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this package stores the value in mDisplayModel and schedules a rebind.
   */
  public abstract void setDisplayModel(@Nullable RezeptBilderViewDisplayModel displayModel);

  @Nullable
  public RezeptBilderViewDisplayModel getDisplayModel() {
      return mDisplayModel;
  }

  public abstract void setViewModel(@Nullable RecipeImageAndTitleCustomViewModel viewModel);

  @Nullable
  public RecipeImageAndTitleCustomViewModel getViewModel() {
      return mViewModel;
  }
}
