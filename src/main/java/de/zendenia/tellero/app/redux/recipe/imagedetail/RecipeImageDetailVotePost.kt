/*
 * Action bundling a Vote, its tracking Origin and the target recipe and image ids; data class
 * equality compares all four fields.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.vote.Vote

data class RecipeImageDetailVotePost(
    val origin: Origin,
    val recipeId: String,
    val imageId: String,
    val vote: Vote
) : CkAction
