/*
 * Drives the small checkable tile. It reuses the base recipe tile logic for the wrapped recipe,
 * turns showFavorite off, and reports checkbox clicks on the event bus. update must run before
 * clickCheckbox, because the click reads the recipe from checkableRecipe and only update fills it.
 * The settings field is filled by CheckableRecipeTileParams.inject and handed to the base class
 * through getSettings.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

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

public class CheckableRecipeTileViewModel extends BaseRecipeTileViewModel<CheckableRecipeBase> implements IRecipeTileViewModel {

	/**
	 * Holds the latest wrapper given to update; clickCheckbox reads its recipe from here.
	 */
	public Value<CheckableRecipeBase> checkableRecipe = Value.create();
	/**
	 * Package-private so the params injector in the same package can assign it directly.
	 */
	RecipeTileSettings settings;

	public CheckableRecipeTileViewModel(EventBus eventBus,
	                                    FavoritesService favoritesService,
	                                    ResourcesService resourcesService,
	                                    FeatureFlagInteractor featureFlagInteractor,
	                                    RecipeTrackingInteractor recipeTrackingInteractor,
	                                    ShowUserRecipesInteractor showUserRecipesInteractor,
	                                    RecipeImageLoadInteractor recipeImageLoadInteractor,
	                                    FavoriteInteractor favoriteInteractor,
	                                    AdFreeInteractor adFreeInteractor,
	                                    Dispatcher dispatcher) {
		super(eventBus, favoritesService, resourcesService, featureFlagInteractor, recipeTrackingInteractor, showUserRecipesInteractor, recipeImageLoadInteractor, favoriteInteractor, adFreeInteractor, dispatcher);
		// Every instance of this tile starts with showFavorite set to false, fixed at
		// construction.
		showFavorite().set(false);
	}

	public void clickCheckbox() {
		// The event carries the plain recipe, not the wrapper, so listeners see none of the check
		// flags.
		eventBus.fire(
			new CheckRecipeTileEvent(checkableRecipe.get().getRecipeBase())
		);
	}

	@Override
	protected RecipeTileSettings getSettings() {
		return settings;
	}

	@Override
	public void update(CheckableRecipeBase recipeBase) {
		// The base class gets the unwrapped recipe first; the wrapper is published to
		// checkableRecipe after that.
		super.update(recipeBase.getRecipeBase());
		checkableRecipe.set(recipeBase);
	}
}
