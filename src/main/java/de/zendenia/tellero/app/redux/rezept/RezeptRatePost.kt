/*
 * Action submitting the user's vote for the recipe with this id.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.Vote
import de.zendenia.tellero.app.redux.common.Action

data class RezeptRatePost(
        val recipeId: String,
        val vote: Vote
) : Action
