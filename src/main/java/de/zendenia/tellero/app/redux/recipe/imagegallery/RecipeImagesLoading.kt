/*
 * An action that marks image loading for the given recipe id.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.redux.CkAction

data class RecipeImagesLoading(
    val recipeId: String,
) : CkAction
