/*
 * An action that pairs a recipe id with the Throwable from a failed image load.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.redux.CkAction

data class RecipeImagesLoadFailure(
    val recipeId: String,
    val exception: Throwable,
) : CkAction
