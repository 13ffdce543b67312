/*
 * Declares the Retrofit endpoints, as RxJava 1 Observables, for reading and changing a cookbook's
 * categories and the recipes filed in them. Each request is built and sent only when the
 * Observable is subscribed. Every call carries both the X-Tellero-Api-Token and the Authorization
 * header. Paths are relative to the base URL of the Retrofit instance that creates the interface.
 * Most writes send a request body, and most answer with an AbstractNotification.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.cookbook.Cookbook;
import de.tellero.api.model.cookbook.CookbookCategoryCreateRequest;
import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse;
import de.tellero.api.model.cookbook.CookbookCategoryEditRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeDeleteRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeEditRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipesSaveRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.models.cookbook.CookbookCategoryResponse;
import de.zendenia.tellero.model.cookbook.CookbookCategoryRecipeResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Rx form of the category-based cookbook calls (same endpoints as CookbookApiModule and
 * CookbookApiModuleiOS). Every call returns a Result, so HTTP and network failures arrive as
 * values; pair with ErrorHandler.unwrap(). A null header or query argument is left out of the
 * request.
 */
public interface RxCookbookApiModule {

    /**
     * No cookbook id is sent; the literal path segment my selects the cookbook.
     */
    @GET("cookbooks/my")
    Observable<Result<Cookbook>> getMyCookbook(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken);

    /**
     * The cookbookId argument fills the {id} placeholder, e.g. "7" gives cookbooks/7/categories.
     */
    @GET("cookbooks/{id}/categories")
    Observable<Result<CookbookCategoryResponse>> getCategories(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("id") String cookbookId);

    /**
     * Unlike the other writes, this call answers with its own response type rather than an
     * AbstractNotification.
     */
    @POST("cookbooks/{id}/categories")
    Observable<Result<CookbookCategoryCreateResponse>> createCategory(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("id") String cookbookId, @Body CookbookCategoryCreateRequest request);

    /**
     * Both ids go into the path, and the body carries the new values for that one category.
     */
    @PUT("cookbooks/{id}/categories/{catId}")
    Observable<Result<AbstractNotification>> editCategory(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("id") String cookbookId, @Path("catId") String categoryId, @Body CookbookCategoryEditRequest request);

    /**
     * No body is sent; the two path ids alone name the category to remove.
     */
    @DELETE("cookbooks/{id}/categories/{catId}")
    Observable<Result<AbstractNotification>> deleteCategory(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("id") String cookbookId, @Path("catId") String categoryId);

    /**
     * limit and offset are primitive ints, so they are always sent, even as 0. categoryId, query,
     * orderBy and order are objects and drop out when null. Passing only cookbookId "7", limit 20
     * and offset 0 yields cookbooks/7/recipes?limit=20&offset=0.
     */
    @GET("cookbooks/{id}/recipes")
    Observable<Result<CookbookCategoryRecipeResponse>> getRecipesByCategoryId(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("id") String cookbookId, @Query("categoryId") String categoryId, @Query("limit") int limit, @Query("offset") int offset, @Query("query") String query, @Query("orderBy") Integer orderBy, @Query("order") Integer order);

    @POST("cookbooks/{cookbookId}/recipes/save")
    Observable<Result<AbstractNotification>> saveRecipes(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("cookbookId") String cookbookId, @Body CookbookCategoryRecipesSaveRequest request);

    /**
     * Removal is a POST with a request body to the remove path, not a DELETE.
     */
    @POST("cookbooks/{cookbookId}/recipes/remove")
    Observable<Result<AbstractNotification>> deleteRecipes(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("cookbookId") String cookbookId, @Body CookbookCategoryRecipeDeleteRequest request);

    /**
     * The recipe is addressed inside the cookbook by both path ids, and the body carries the
     * edited note.
     */
    @PUT("cookbooks/{id}/recipes/{recipeId}")
    Observable<Result<AbstractNotification>> editRecipeNote(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("id") String cookbookId, @Path("recipeId") String recipeId, @Body CookbookCategoryRecipeEditRequest request);
}
