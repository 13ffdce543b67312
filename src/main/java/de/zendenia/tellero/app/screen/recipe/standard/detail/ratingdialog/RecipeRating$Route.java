/*
 * Registers the "/recipe/rating" path so navigation opens RecipeRatingDialogFragment as a support
 * dialog fragment, taking RecipeRatingDialogParams.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog;

import de.tellero.raclette.routing.Route;

public final class RecipeRating$Route extends Route<RecipeRatingDialogParams>
{
  public static final String Path = "/recipe/rating";

  public RecipeRating$Route()
  {
    super(Path, RecipeRatingDialogFragment.class, TargetType.SupportDialogFragment);
  }
}
