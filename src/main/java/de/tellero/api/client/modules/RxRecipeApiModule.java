/*
 * Declares Retrofit endpoint methods for recipes, comments, votes, images, recipe of the day,
 * search suggestions, saved searches and a raw download. Retrofit builds the implementation, so
 * each method only maps its arguments onto path segments, query parameters, headers and a
 * serialized body. Calling a method sends nothing by itself: the request runs when the returned
 * Observable is subscribed, and each subscription sends it again. Some calls take only the api
 * token header, while others, including every saved-search call, take it together with an
 * Authorization header.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.Vote;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.SavedSearchEdited;
import de.tellero.api.model.notification.message.SavedSearchRemoved;
import de.tellero.api.model.notification.message.SavedSearchSaved;
import de.tellero.api.model.notification.message.SavedSearchesOrdered;
import de.tellero.api.model.recipe.LatestRecipeImagesResponse;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.recipe.RecipeCommentPost;
import de.tellero.api.model.recipe.RecipeCommentResponse;
import de.tellero.api.model.recipe.RecipeImageResponse;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.recipe.RecipeSearchSuggestions;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.api.model.savedsearch.SavedSearchOrderRequest;
import de.tellero.api.model.savedsearch.SavedSearchResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The Rx form of the recipe calls (same endpoints as KRecipeApiModule). Every call returns a
 * Result, so HTTP and network failures arrive as values; pair with ErrorHandler.unwrap(). A null
 * header or query argument is left out of the request. The calls that take a single token send it
 * as X-Tellero-Api-Token.
 */
public interface RxRecipeApiModule {

    @GET("recipes/categories")
    Observable<Result<List<RecipeCategory>>> getRecipeCategories();

    /**
     * Primitive limit and offset are always sent, and the map adds further filters as query pairs.
     * Retrofit rejects a null map, or a null key or value in it, with an IllegalArgumentException.
     * A "limit" or "offset" key in the map is sent a second time rather than replacing these.
     */
    @GET("recipes")
    Observable<Result<RecipeSearchResultResponse>> findRecipes(@Query("limit") int limit, @Query("offset") int offset, @QueryMap Map<String, String> params);

    /**
     * This sends the same request as findRecipes with the arguments in another order, so the map's
     * pairs come first in the query string, before limit and offset.
     */
    @GET("recipes")
    Observable<Result<RecipeSearchResultResponse>> getRecipeSearchResult(@QueryMap Map<String, String> search, @Query("limit") int limit, @Query("offset") int offset);

    @GET("recipes/latest-images")
    Observable<Result<LatestRecipeImagesResponse>> getLatestImages(@Query("limit") int limit, @Query("offset") int offset);

    @GET("recipes/{recipeId}")
    Observable<Result<Recipe>> getRecipe(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("recipeId") String recipeId);

    /**
     * Only limit and offset are required. orderBy, helpful, order and t are boxed, so passing null
     * drops each of them from the query, and any non-null Long is sent as its decimal text in t.
     */
    @GET("recipes/{recipeId}/comments")
    Observable<Result<RecipeCommentResponse>> getRecipeComments(@Path("recipeId") String recipeId, @Query("limit") int limit, @Query("offset") int offset, @Query("orderBy") Integer orderBy, @Query("helpful") Integer helpful, @Query("order") Integer order, @Query("t") Long cacheTime);

    @POST("recipes/{recipeId}/comments")
    Observable<Result<AbstractNotification>> postComment(@Header("X-Tellero-Api-Token") String token, @Path("recipeId") String recipeId, @Body RecipeCommentPost item);

    @GET("recipes/{recipeId}/vote")
    Observable<Result<Vote>> getRecipeVote(@Header("X-Tellero-Api-Token") String token, @Path("recipeId") String recipeId);

    @POST("recipes/{recipeId}/vote")
    Observable<Result<AbstractNotification>> postRecipeVote(@Header("X-Tellero-Api-Token") String token, @Path("recipeId") String recipeId, @Body Vote vote);

    @GET("recipes/{recipeId}/images")
    Observable<Result<RecipeImageResponse>> getRecipeImages(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("recipeId") String recipeId, @Query("limit") int limit, @Query("offset") int offset);

    @GET("recipes/{recipeId}/my-images")
    Observable<Result<List<RecipeImageResponse>>> getMyImages(@Header("X-Tellero-Api-Token") String token, @Path("recipeId") String recipeId);

    @GET("recipes/{recipeId}/images/{imageId}/vote")
    Observable<Result<Vote>> getRecipeImageVote(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("recipeId") String recipeId, @Path("imageId") String imageId);

    @POST("recipes/{recipeId}/images/{imageId}/vote")
    Observable<Result<AbstractNotification>> voteForRecipeImage(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("recipeId") String recipeId, @Path("imageId") String imageId, @Body Vote vote);

    /**
     * The videoId argument fills the {recipeId} segment of the path.
     */
    @GET("recipes/for-video/{recipeId}")
    Observable<Result<List<RecipeBase>>> getRecipesForVideo(@Path("recipeId") String videoId);

    /**
     * A null start or end date asks for the latest recipes of the day.
     */
    @GET("recipe-of-the-day/recipes")
    Observable<Result<RecipeOfTheDayResponse>> getRecipesOfTheDay(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The term travels as query parameter t and is URL-encoded by Retrofit; limit is always sent
     * because it is a primitive.
     */
    @GET("search-suggestions/recipes")
    Observable<Result<RecipeSearchSuggestions>> getSearchSuggestions(@Query("t") String term, @Query("limit") int limit);

    //saved searches

    @GET("recipes/searches")
    Observable<Result<SavedSearchResponse>> getSavedSearch(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Query("limit") int limit);

    @POST("recipes/searches")
    Observable<Result<SavedSearchSaved>> saveSearch(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Body SavedSearch search);

    @PUT("recipes/searches/{savedSearchId}")
    Observable<Result<SavedSearchEdited>> editSavedSearch(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("savedSearchId") String savedSearchId, @Body SavedSearch savedSearch);

    @DELETE("recipes/searches/{savedSearchId}")
    Observable<Result<SavedSearchRemoved>> deleteSavedSearch(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("savedSearchId") String savedSearchId);

    /**
     * The literal path segment "order" is a fixed route, distinct from the {savedSearchId} pattern
     * that edit and delete use; the new ordering travels only in the request body.
     */
    @PUT("recipes/searches/order")
    Observable<Result<SavedSearchesOrdered>> sortSavedSearches(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Body SavedSearchOrderRequest request);

    @GET
    Observable<Result<ResponseBody>> downloadFile(@Url String url);
}
