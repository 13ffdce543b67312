/*
 * Fetches one recipe's image list through the recipe API module, sending the user service's token
 * plus an extra auth token that the API service resolves for this recipe id.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.client.modules.KRecipeApiModule
import de.tellero.api.model.recipe.RecipeImageResponse

internal class RecipeImagesFlow(private val middleware: RezeptMiddleware, val recipeId: String) {
    suspend fun fetch(): RecipeImageResponse {
        val module: KRecipeApiModule = middleware.apiService.klient().recipe().api()
        val token = middleware.apiService.getAuthTokenIfRequired(recipeId)
        return module.getRecipeImages(
            middleware.userService.token,
            token,
            recipeId,
            50,
            0,
            0,
            0
        )
    }
}
