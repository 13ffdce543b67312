/*
 * Action reporting that the vote for the recipe was submitted.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.vote.Vote

data class RecipeRatePostSuccess(
    val recipeId: String,
    val vote: Vote
) : CkAction
