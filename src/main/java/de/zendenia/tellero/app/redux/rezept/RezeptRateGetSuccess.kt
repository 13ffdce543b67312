/*
 * Action reporting a fetched rating, where a null vote means the user has not rated the recipe.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.Vote
import de.zendenia.tellero.app.redux.common.Action

/**
 * The private constructor forces use of the factories, so a null vote comes only from
 * notRatedByUser.
 */
data class RezeptRateGetSuccess private constructor(
        val recipeId: String,
        val vote: Vote?
) : Action {

    companion object {
        fun notRatedByUser(recipeId: String): RezeptRateGetSuccess {
            return RezeptRateGetSuccess(recipeId, null)
        }

        fun ratedByUser(recipeId: String, vote: Vote): RezeptRateGetSuccess {
            return RezeptRateGetSuccess(recipeId, vote)
        }
    }
}
