/*
 * View model for the simple recipe tile, with all its behaviour inherited from
 * BaseRecipeTileViewModel specialised to RecipeBase. It passes its ten collaborators straight to
 * the base constructor, in the same order. It adds only the settings field, which the base class
 * reaches through getSettings. That field is filled from outside by RecipeTileParams.inject.
 */
package de.zendenia.tellero.app.views.recipe.simple;

import de.tellero.api.model.recipe.RecipeBase;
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
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

public class RecipeTileViewModel extends BaseRecipeTileViewModel<RecipeBase> {

    /**
     * Package-private so RecipeTileParams, in the same package, can assign it; it stays null until
     * injected.
     */
    RecipeTileSettings settings;

    public RecipeTileViewModel(EventBus eventBus,
            FavoritesService favoritesService,
            ResourcesService resourcesService,
            FeatureFlagInteractor featureFlagInteractor,
            RecipeTrackingInteractor trackingInteractor,
            ShowUserRecipesInteractor showUserRecipesInteractor,
            RecipeImageLoadInteractor recipeImageInteractor,
            FavoriteInteractor favoriteInteractor,
            AdFreeInteractor adFreeInteractor,
            Dispatcher dispatcher) {
        super(eventBus, favoritesService, resourcesService, featureFlagInteractor, trackingInteractor,
                showUserRecipesInteractor, recipeImageInteractor, favoriteInteractor, adFreeInteractor, dispatcher);
    }

    /**
     * Returns whatever was injected, which is null if inject has not run before the base class
     * asks.
     */
    @Override
    protected RecipeTileSettings getSettings() {
        return settings;
    }
}
