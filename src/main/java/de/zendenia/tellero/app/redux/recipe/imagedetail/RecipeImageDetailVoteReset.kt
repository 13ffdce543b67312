/*
 * Action identifying one image of one recipe by its two String ids.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction

data class RecipeImageDetailVoteReset(
    val recipeId: String,
    val imageId: String
) : CkAction
