/*
 * Pairs an Image with a RecipeBase; neither part may be null.
 */
package de.zendenia.tellero.app.model.recipe.image

import de.zendenia.tellero.app.model.recipe.RecipeBase

data class LatestRecipeImage(
    val image: Image,
    val recipe: RecipeBase
)
