package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel;

/**
 * A {@link ViewDataBinding ViewDataBinding} for the recipe of the day tile layout.
 */
public abstract class RecipeOfTheDayTileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView recipeOfTheDayTileLabel;

  @NonNull
  public final LinearLayout recipeOfTheDayTileRoot;

  /**
   * This is the binding of the included recipe_tile_view. The outer binding forwards its view
   * model and lifecycle owner to it and runs its pending bindings.
   */
  @NonNull
  public final RecipeTileViewBinding recipeTile;

  /**
   * Also handed to recipeTile. Its observable title fills the label.
   */
  protected RecipeOfTheDayTileViewModel mViewModel;

  /**
   * Called by the generated subclass with the views found in the layout.
   * @param _bindingComponent Used to bind views.
   * @param _root The root view of the layout.
   * @param _localFieldCount The expected number of fields.
   */
  protected RecipeOfTheDayTileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recipeOfTheDayTileLabel, LinearLayout recipeOfTheDayTileRoot,
      RecipeTileViewBinding recipeTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeOfTheDayTileLabel = recipeOfTheDayTileLabel;
    this.recipeOfTheDayTileRoot = recipeOfTheDayTileRoot;
    this.recipeTile = recipeTile;
  }
}
