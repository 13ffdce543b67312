/*
 * An action carrying a recipe id and a local file path.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.redux.CkAction

data class RecipeImageUpload(
    val recipeId: String,
    val filePath: String,
) : CkAction
