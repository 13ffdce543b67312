/*
 * Declares Retrofit calls for reading a cookbook's categories and recipes and for checking recipes
 * against it, each a suspend function whose body is deserialized into the named response type.
 * Every GET sends both the X-Tellero-Api-Token and Authorization headers and puts the cookbook id
 * into the path.
 */
package de.tellero.api.client.modules

import de.tellero.api.models.cookbook.CookbookCategoryRecipeResponse
import de.tellero.api.models.cookbook.CookbookCategoryRecipesCategoriesMapping
import de.tellero.api.models.cookbook.CookbookCategoryResponse
import de.tellero.api.models.cookbook.CookbookPostCheckRecipesRequest
import de.tellero.api.models.cookbook.CookbookPostCheckRecipesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CookbookApiModuleiOS {

    @GET("cookbooks/{id}/categories")
    suspend fun getCategories(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("id") cookbookId: String
    ): CookbookCategoryResponse

    /**
     * recipeIds is sent as a single query value, so any joining of several ids has to happen
     * before the call.
     */
    @GET("cookbooks/{id}/recipes/categories")
    suspend fun getCategoriesByRecipe(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("id") cookbookId: String,
        @Query("recipeIds") recipeIds: String
    ): List<CookbookCategoryRecipesCategoriesMapping>

    /**
     * Hits the same path as getCategories, narrowed by the query parameters. Retrofit leaves out
     * orderBy and order when they are null, while limit and offset are always sent: limit 20 and
     * offset 40 append limit=20&offset=40.
     */
    @GET("cookbooks/{id}/categories")
    suspend fun getCategoriesContainingRecipeId(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("id") cookbookId: String,
        @Query("containingRecipeId") containingRecipeId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("query") query: String,
        @Query("orderBy") orderBy: Int?,
        @Query("order") order: Int?
    ): CookbookCategoryResponse

    /**
     * Lists the recipes of one category with the same paging, search and ordering parameters as
     * the category query.
     */
    @GET("cookbooks/{id}/recipes")
    suspend fun getRecipesByCategoryId(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("id") cookbookId: String,
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("query") query: String,
        @Query("orderBy") orderBy: Int?,
        @Query("order") order: Int?
    ): CookbookCategoryRecipeResponse

    /**
     * Unlike the GET calls, this sends no X-Tellero-Api-Token header, only Authorization.
     */
    @POST("cookbooks/{cookbookId}/recipes/check")
    suspend fun checkRecipes(
        @Header("Authorization") accessToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: CookbookPostCheckRecipesRequest
    ): CookbookPostCheckRecipesResponse
}
