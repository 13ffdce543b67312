package de.tellero.api.client.modules

import de.tellero.api.model.recipe.RecipeScreenV4
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Whole recipe screens from the aggregation endpoints. User and draft recipes need the
 * Authorization header; public recipes are read without it.
 */
interface KIntentApiModule {

    @GET("recipe/screen-v4/{recipeId}")
    suspend fun getPrivateRecipeScreenV4(
        @Header("Authorization") authToken: String?,
        @Path("recipeId") recipeId: String
    ): RecipeScreenV4

    @GET("recipe/public/screen-v4/{recipeId}")
    suspend fun getPublicRecipeScreenV4(@Path("recipeId") recipeId: String): RecipeScreenV4
}
