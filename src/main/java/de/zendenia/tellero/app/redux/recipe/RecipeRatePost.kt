/*
 * Action that submits the given vote for a recipe, along with the isPlus flag.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.vote.Vote

data class RecipeRatePost(
    val recipeId: String,
    val vote: Vote,
    val isPlus: Boolean
) : CkAction
