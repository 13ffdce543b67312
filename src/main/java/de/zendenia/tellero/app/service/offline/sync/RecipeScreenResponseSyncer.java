/*
 * Downloads a recipe screen for an offline entity and stores it together with its preview image.
 * sync forwards the entity id to saveRecipeScreen. That method fetches the V4 screen with an auth
 * token if one is required for that recipe, and passes the response through ErrorHandler.unwrap.
 * It then saves the screen through OfflineService and finally saves the preview image. The stream
 * emits false when the screen is null or the save reports failure. Otherwise it emits the image
 * save's result, or true when there is no preview image. Request or save errors are not caught
 * here and arrive as errors.
 */
package de.zendenia.tellero.app.service.offline.sync;

import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.recipe.RecipeScreenV4;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.store.OfflineEntity;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.util.extensions.RecipeExtensionsKt;

import rx.Observable;

public class RecipeScreenResponseSyncer implements OfflineTypeSyncer {

    private final ApiService api;
    private final OfflineImageFileStore offlineImageFileStore;
    private final OfflineService offlineService;

    public RecipeScreenResponseSyncer(ApiService api, OfflineImageFileStore offlineImageFileStore, OfflineService offlineService) {
        this.api = api;
        this.offlineImageFileStore = offlineImageFileStore;
        this.offlineService = offlineService;
    }

    @Override
    public Observable<Boolean> sync(OfflineEntity entity) {
        return saveRecipeScreen(entity.getId());
    }

    public Observable<Boolean> saveRecipeScreen(String recipeId) {
        return api.client().intent().api().getRecipeScreenV4(null, api.getAuthTokenIfRequired(recipeId), recipeId)
                .compose(ErrorHandler.unwrap())
                .flatMap((RecipeScreenV4 recipeScreenV4) -> {
                    // A null screen or a failed save is passed on as null, so the caller receives
                    // false.
                    if (recipeScreenV4 == null) {
                        return Observable.<RecipeScreenV4>just(null);
                    }
                    // The screen is stored under the id of the recipe it contains, not under the
                    // requested recipeId.
                    return offlineService.save(recipeScreenV4, recipeScreenV4.getRecipe().getId())
                            .flatMap(success -> {
                                if (success) {
                                    return Observable.just(recipeScreenV4);
                                } else {
                                    return Observable.<RecipeScreenV4>just(null);
                                }
                            });
                }).flatMap(v4Page -> {
                    // A null from the first stage ends the chain with false, and no image is
                    // requested.
                    if (v4Page == null) {
                        return Observable.just(false);
                    }
                    if (RecipeExtensionsKt.hasPreviewImageId(v4Page.getRecipe())) {
                        // The detail URL depends on the recipe id, the preview image id and
                        // whether the recipe is private. The image store's result becomes the sync
                        // result.
                        String url = offlineImageFileStore.urlForDetail(v4Page.getRecipe().getId(), v4Page.getRecipe().getPreviewImageId(), v4Page.getRecipe().isPrivateRecipe());
                        return offlineImageFileStore.save(url);
                    } else {
                        return Observable.just(true);
                    }
                });
    }
}
