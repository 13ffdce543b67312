/*
 * Loads a recipe screen from the server, stores it in the offline store, and falls back to that
 * store when the device is not connected. loadRecipe requests the screen with the user's token and
 * wraps it as an online LoadRecipeResult. It passes the result on only after offlineService.update
 * emits. Failures anywhere in that chain are replaced with either a cached result or an offline
 * result without content, as traced below.
 */
package de.zendenia.tellero.app.screen.recipe;

import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.offline.Entry;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.user.UserService;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoadRecipeInteractor {

    private final ApiService api;
    private final UserService userService;
    private final OfflineService offlineService;

    public LoadRecipeInteractor(ApiService api, UserService userService, OfflineService offlineService) {
        this.api = api;
        this.userService = userService;
        this.offlineService = offlineService;
    }

    public Observable<LoadRecipeResult> loadRecipe(String recipeId) {
        return api.client().intent().api()
                .getRecipeScreen(userService.getToken(), recipeId)
                .subscribeOn(Schedulers.io())
                .compose(ErrorHandler.unwrap())
                .map(LoadRecipeResult::fromOnline)
                .flatMap(loadRecipeResult -> offlineService
                        .update(loadRecipeResult.getRecipeScreenResponse(),
                                loadRecipeResult.getRecipeScreenResponse().getRecipe().getId())
                        .flatMap(o -> Observable.just(loadRecipeResult))
                )
                .onErrorResumeNext(throwable -> {
                    // Only a not-connected error falls back to the offline store. Any other
                    // failure, including one from the offline update, yields offlineNoResult
                    // without reading the store.
                    if (DefaultErrorMapping.isNotConnected(throwable)) {
                        return loadOfflineRecipe(recipeId);
                    }
                    return Observable.just(LoadRecipeResult.offlineNoResult());
                })
                ;
    }

    /**
     * Read errors are turned into Entry.empty, so a failed read and a missing entry both end as
     * offlineNoResult. A present entry becomes fromOffline with its value.
     */
    private Observable<LoadRecipeResult> loadOfflineRecipe(String recipeId) {
        return offlineService.load(RecipeScreenResponse.class, recipeId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(throwable -> Entry.empty())
                .flatMap(entry -> {
                    if (entry.isNotNull()) {
                        return Observable.just(LoadRecipeResult.fromOffline(entry.getValue()));
                    } else {
                        return Observable.just(LoadRecipeResult.offlineNoResult());
                    }
                })
                ;
    }
}
