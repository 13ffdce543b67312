/*
 * Wraps one latest recipe image with two callbacks, so a bound tile can open the image's recipe or
 * rate the image without holding a reference to the screen.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import de.tellero.api.model.recipe.LatestRecipeImage
import de.tellero.api.model.recipe.RecipeBase

data class LatestRecipeImageDisplayModel(
    val latestRecipeImage: LatestRecipeImage,
    val openRecipe: (selected: RecipeBase) -> Unit,
    val rateRecipeImage: (latestRecipeImage: LatestRecipeImage) -> Unit
) {

    /**
     * Passes the image's recipe, not the image itself, to the open callback.
     */
    fun onOpenRecipe() = openRecipe(latestRecipeImage.recipe)
    fun onRateRecipeImage() = rateRecipeImage(latestRecipeImage)

    companion object {
        fun from(
            latestRecipeImage: LatestRecipeImage,
            openRecipe: (selected: RecipeBase) -> Unit,
            rateRecipeImage: (latestRecipeImage: LatestRecipeImage) -> Unit
        ) = LatestRecipeImageDisplayModel(latestRecipeImage, openRecipe, rateRecipeImage)
    }
}
