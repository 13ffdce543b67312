/*
 * Turns a failure from loading an image vote into a result action emitted on the collector. An
 * HTTP 404 becomes a success with a null vote. Every other throwable is wrapped in an Exception
 * and emitted as a vote failure. Both actions carry the recipe and image ids from the load action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteFailure
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoad
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteSuccess
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<Any>.emitRecipeImageVoteError(
    action: RecipeImageDetailVoteLoad,
    e: Throwable
) {
    // A 404 means the user has not voted yet, which counts as success without a vote
    if (e is HttpException && e.code() == 404) {
        emit(
            RecipeImageDetailVoteSuccess(
                vote = null,
                recipeId = action.recipeId,
                imageId = action.imageId
            )
        )
    } else {
        val exception = Exception(e)
        emit(
            RecipeImageDetailVoteFailure(
                exception = exception,
                recipeId = action.recipeId,
                imageId = action.imageId,
            )
        )
    }
}
