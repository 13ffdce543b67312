/*
 * Action with only a recipe id and an image id; data class equality compares both.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction

data class RecipeImageDetailVoteLoading(
    val recipeId: String,
    val imageId: String
) : CkAction
