/*
 * Base binding for the recipe ingredients layout: it holds the ingredients table, the person-count
 * text view and a RecipeIngredientsViewModel for the subclass to bind.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel;

public abstract class CompRecipeIngredientsViewBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout recipeIngredientsPanel;

  @NonNull
  public final TextView recipeIngredientsPersonCount;

  protected RecipeIngredientsViewModel mViewModel;

  protected CompRecipeIngredientsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableLayout tableLayout, TextView recipeIngredientsPersonCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The table comes in through the tableLayout parameter and is exposed as
    // recipeIngredientsPanel.
    this.recipeIngredientsPanel = tableLayout;
    this.recipeIngredientsPersonCount = recipeIngredientsPersonCount;
  }
}
