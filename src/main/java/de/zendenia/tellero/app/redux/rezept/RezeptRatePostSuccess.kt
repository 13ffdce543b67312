/*
 * Action reporting that a vote was posted, carrying that vote.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.Vote
import de.zendenia.tellero.app.redux.common.Action

data class RezeptRatePostSuccess(
        val recipeId: String,
        val vote: Vote
) : Action
