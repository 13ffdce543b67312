/*
 * View model of a recipe tile in the ingredient search: update() hands the inner recipe to the
 * shared base tile logic, then publishes the match score and a comma-separated list of included
 * ingredient names as observable Values. Its settings field is written from outside the class by
 * IngredientsRecipeTileParams.inject() and handed to the base class through getSettings(), which
 * returns null until that happens.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.text.TextUtils;

import de.tellero.ingredientsearch.Ingredient;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.views.recipe.BaseRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IngredientsRecipeTileViewModel extends BaseRecipeTileViewModel<IngredientRecipeBase>
    implements IRecipeTileViewModel {

  /**
   * Starts at 0 so observers get a number before the first update().
   */
  public final Value<Double> score = Value.create(0D);
  public final Value<String> includedIngredientsText = Value.create();
  /**
   * Package-private so the params class in this package can assign it directly.
   */
  RecipeTileSettings settings;

  public IngredientsRecipeTileViewModel(EventBus eventBus, FavoritesService favoritesService,
      ResourcesService resourcesService, FeatureFlagInteractor featureFlagInteractor,
      RecipeTrackingInteractor recipeTrackingInteractor, ShowUserRecipesInteractor showUserRecipesInteractor,
      RecipeImageLoadInteractor recipeImageLoadInteractor, FavoriteInteractor favoriteInteractor,
      AdFreeInteractor adFreeInteractor, Dispatcher dispatcher) {
    super(
        eventBus,
        favoritesService,
        resourcesService,
        featureFlagInteractor,
        recipeTrackingInteractor,
        showUserRecipesInteractor,
        recipeImageLoadInteractor,
        favoriteInteractor,
        adFreeInteractor,
        dispatcher);
  }

  @Override
  protected RecipeTileSettings getSettings() {
    return settings;
  }

  @Override
  public void update(IngredientRecipeBase ingredientRecipe) {
    // The base class only sees the inner recipe; score and ingredient text belong to this tile and
    // are set afterwards.
    super.update(ingredientRecipe.getRecipeBase());
    score.set(ingredientRecipe.getScore());

    includedIngredientsText.set(formatIngredientsText(ingredientRecipe.getIncludedIngredients()));
  }

  /**
   * Joins the names in the set's iteration order, so Tomato and Basil give "Tomato, Basil" or
   * "Basil, Tomato" depending on the Set. A null or empty set gives an empty string, never null.
   */
  private String formatIngredientsText(Set<Ingredient> includedIngredients) {
    if (includedIngredients != null && !includedIngredients.isEmpty()) {
      List<String> names = new ArrayList<>();
      for (Ingredient ingredient : includedIngredients) {
        names.add(ingredient.getName());
      }
      return TextUtils.join(", ", names);
    }

    return "";
  }
}
