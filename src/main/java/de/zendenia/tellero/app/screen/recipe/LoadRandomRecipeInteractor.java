/*
 * Picks a recipe id by running a recipe search with fixed parameters and returning the id of the
 * first hit. Once subscribed, the request runs on the io scheduler.
 */
package de.zendenia.tellero.app.screen.recipe;

import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.app.service.ApiService;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoadRandomRecipeInteractor {
    private final ApiService apiService;

    public LoadRandomRecipeInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<String> randomRecipeId() {
        final Search search = new Search();
        search.getParameters().setOrderBy(7);
        search.getParameters().setCategories("9,20,5,79,63,117,154");
        search.getParameters().setHasImage(true);

        // ErrorHandler.unwrap is applied before map, so map only sees responses that passed
        // unwrapping. An empty results list makes get(0) throw inside map, and RxJava delivers
        // that to the subscriber as onError.
        return apiService.client().recipe().api().findRecipes(1, 0, search.asMap())
                .subscribeOn(Schedulers.io())
                .compose(ErrorHandler.unwrap())
                .map(recipeSearchResultResponse -> recipeSearchResultResponse.getResults().get(0).getRecipe().getId())
                ;
    }
}
