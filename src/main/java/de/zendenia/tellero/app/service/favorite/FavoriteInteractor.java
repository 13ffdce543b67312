/*
 * Coordinates favorite changes with offline recipe syncing. toggleFavorite flips a recipe through
 * FavoritesService on the io scheduler, then asks CollectionOfflineInteractor whether the
 * favorites collection is kept offline, and runs UpdateOfflineRecipesInteractor.update() only in
 * that case. deleteFavorites chains the bulk removal straight into update(). Both methods
 * subscribe themselves and return void, so callers start the work but cannot observe or cancel it.
 */
package de.zendenia.tellero.app.service.favorite;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.screen.favorites.FavoriteEvent;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FavoriteInteractor {

    private final FavoritesService favoritesService;
    private final UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor;
    private final CollectionOfflineInteractor collectionOfflineInteractor;

    public FavoriteInteractor(FavoritesService favoritesService,
                              UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor,
                              CollectionOfflineInteractor collectionOfflineInteractor) {

        this.favoritesService = favoritesService;
        this.updateOfflineRecipesInteractor = updateOfflineRecipesInteractor;
        this.collectionOfflineInteractor = collectionOfflineInteractor;
    }



    public void toggleFavorite(RecipeBase recipe) {
        // The offline check runs once per emitted toggle result, after the database write, so any
        // sync sees the new favorite state.
        favoritesService.toggleFavorite(recipe)
                .subscribeOn(Schedulers.io())
                .flatMap(changed -> collectionOfflineInteractor.isCollectionOfflineAvailable(CollectionOfflineInteractor.FAVORITES_OFFLINE_COLLECTION_NAME)
                        .flatMap(b -> {
                            // b is the favorites collection's offline setting; when it is false,
                            // empty() completes the chain without syncing.
                            if (b) {
                                return updateOfflineRecipesInteractor.update();
                            }

                            return Observable.empty();
                        }))
                .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Removes the given favorites, then re-syncs offline recipes whatever the offline setting is.
     */
    public void deleteFavorites(List<String> recipeIds) {
        // flatMap starts the resync only after the removal emits; FavoritesService.deleteFavorites
        // already subscribes on io, so no scheduler is set here.
        favoritesService.deleteFavorites(recipeIds)
                .flatMap(deleted -> updateOfflineRecipesInteractor.update())
                .subscribe(SubscriberAdapter.ignore());
    }
}
