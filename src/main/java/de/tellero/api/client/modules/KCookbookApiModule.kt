package de.tellero.api.client.modules

import de.tellero.api.model.cookbook.Cookbook
import de.tellero.api.models.cookbook.CookbookCategoryRecipesCategoriesMapping
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Cookbook calls of the suspended modules. A null token sends no Authorization header.
 */
interface KCookbookApiModule {

    @GET("cookbooks/my")
    suspend fun getMyCookbook(@Header("Authorization") authToken: String?): Cookbook

    /**
     * The categories that hold the recipe, one mapping per recipe id asked for.
     */
    @GET("cookbooks/{cookbookId}/recipes/categories")
    suspend fun getCategoriesByRecipe(
        @Header("Authorization") authToken: String?,
        @Path("cookbookId") cookbookId: String,
        @Query("recipeIds") recipeId: String
    ): List<CookbookCategoryRecipesCategoriesMapping>
}
