/*
 * Action naming a recipe and one of its images by id, and nothing more.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction

data class RecipeImageDetailVoteLoad(
    val recipeId: String,
    val imageId: String
) : CkAction
