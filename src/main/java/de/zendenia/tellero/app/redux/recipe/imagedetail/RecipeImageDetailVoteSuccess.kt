/*
 * Action carrying a nullable Vote, the type the selector's AsyncResult values wrap, plus the
 * recipe and image ids.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.vote.Vote

data class RecipeImageDetailVoteSuccess(val vote: Vote?, val recipeId: String, val imageId: String) : CkAction
