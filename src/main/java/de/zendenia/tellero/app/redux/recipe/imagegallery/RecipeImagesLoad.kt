/*
 * An action holding only the id of the recipe whose images it concerns.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.redux.CkAction

data class RecipeImagesLoad(
    val recipeId: String,
) : CkAction
