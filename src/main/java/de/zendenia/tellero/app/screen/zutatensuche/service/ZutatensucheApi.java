/*
 * Retrofit interface for the ingredient-search endpoints, resolved against the base URL of the
 * Retrofit instance that creates it.
 */
package de.zendenia.tellero.app.screen.zutatensuche.service;

import de.tellero.ingredientsearch.IngredientsResponse;
import de.tellero.ingredientsearch.ZutatensucheResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ZutatensucheApi {

    /**
     * Both ingredient lists travel as single query strings, so the caller formats them before the
     * call.
     */
    @GET("ingredient-search/search")
    Observable<Result<ZutatensucheResponse>> getRecipeSuggestions(
            @Query("includedIngredients") String includedIngredients,
            @Query("excludedIngredients") String excludedIngredients);

    @GET("ingredient-search/ingredients")
    Observable<Result<IngredientsResponse>> getIngredients();
}
