/*
 * Bundles a private recipe with its images and the progress of an ingredient calculation, and
 * projects the recipe onto the shared RecipeBase shape for code that works with recipes in
 * general.
 */
package de.zendenia.tellero.app.model.cookbook.privaterecipe

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class CookbookPrivateRecipeScreen(
    val recipe: CookbookPrivateRecipe,
    val images: CookbookPrivateRecipeImages,
    val calculateIngredientsProgress: AsyncResult<Unit>,
) {
    /**
     * A missing difficulty becomes 1, subtype is passed as its string form, and isPlus is always
     * false for these recipes.
     */
    fun asRecipeBase(): RecipeBase {
        return RecipeBase(
            id = recipe.id,
            title = recipe.title,
            subtitle = recipe.subtitle,
            preparationTime = recipe.preparationTime,
            difficulty = recipe.difficulty?.value ?: 1,
            hasImage = recipe.hasImage,
            rating = recipe.rating,
            type = recipe.type,
            siteUrl = recipe.siteUrl,
            subtype = recipe.subtype.toString(),
            owner = recipe.owner,
            previewImageId = recipe.previewImageId,
            previewImageUrlTemplate = recipe.previewImageUrlTemplate,
            isPlus = false,
        )
    }
}
