/*
 * Data-class action wrapping a single Vote, so equality follows the wrapped Vote.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.vote.Vote

data class RecipeImageDetailTrackVoteSuccess(val vote: Vote) : CkAction
