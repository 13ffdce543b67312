/*
 * Carries the recipe id for the rating dialog: callers build it with create() and recipeId(...),
 * toBundle stores it for navigation, from(bundle) reads it back, and inject copies it into the
 * view model's package-private recipeId field.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RecipeRatingDialogParams extends NavParams implements NavParams.Injector<RecipeRatingDialogViewModel>
{
  private String _recipeId;

  public RecipeRatingDialogParams(Bundle bundle)
  {
    // This key must match the one written in toBundle; a bundle without it gives a null id.
    _recipeId = bundle.getString("recipeId");
  }

  public RecipeRatingDialogParams()
  {
  }

  public static RecipeRatingDialogParams from(Bundle bundle)
  {
    // De-serialize
    return new RecipeRatingDialogParams(bundle);
  }

  public static RecipeRatingDialogParams create()
  {
    return new RecipeRatingDialogParams();
  }

  @Override public void inject(RecipeRatingDialogViewModel viewModel)
  {
    viewModel.recipeId = _recipeId;
  }

  public RecipeRatingDialogParams recipeId(String theRecipeId)
  {
    // Returns this so that create().recipeId(id) can be chained.
    _recipeId = theRecipeId;
    return this;
  }

  public String recipeId()
  {
    return _recipeId;
  }

  @Override public Bundle toBundle()
  {
    // Serialize
    Bundle bundle = new Bundle();
    bundle.putString("recipeId", _recipeId);
    return bundle;
  }
}
