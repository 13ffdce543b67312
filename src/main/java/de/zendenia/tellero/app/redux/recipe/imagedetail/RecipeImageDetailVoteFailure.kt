/*
 * Action carrying a caught Exception along with the recipe and image ids it concerns.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction

data class RecipeImageDetailVoteFailure(
    val exception: Exception,
    val recipeId: String,
    val imageId: String
) : CkAction
