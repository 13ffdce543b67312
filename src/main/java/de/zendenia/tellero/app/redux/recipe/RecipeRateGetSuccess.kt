/*
 * Result of fetching a recipe's rating. A null vote means the user has not rated it, and
 * notRatedByUser builds exactly that case.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.vote.Vote

data class RecipeRateGetSuccess(val recipeId: String, val vote: Vote?) : CkAction {
    companion object {
        fun notRatedByUser(recipeId: String) = RecipeRateGetSuccess(recipeId, null)

        fun ratedByUser(recipeId: String, vote: Vote) = RecipeRateGetSuccess(recipeId, vote)
    }
}
