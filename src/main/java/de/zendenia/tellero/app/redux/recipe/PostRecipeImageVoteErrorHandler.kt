/*
 * Turns a failed image vote post into actions emitted on the collector. A conflict response shows
 * an info snackbar, then resets and reloads the vote. Any other failure shows a danger snackbar
 * and emits a failure action. All actions reuse the recipe and image ids of the failed post.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteFailure
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoad
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVotePost
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteReset
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun FlowCollector<CkAction>.handlePostRecipeImageVoteError(
    action: RecipeImageDetailVotePost,
    error: Throwable
) {
    // 409: the image has already been rated
    if (error is HttpException && error.code() == 409) {
        emit(ShowSnackbar(CkSnackbarDisplayModel.StringResource(
            R.string.recipe_image_already_rated,
            CkSnackbarDisplayModel.Category.Info
        )))

        // Emitted before the load, so the collector receives the reset first.
        emit(RecipeImageDetailVoteReset(action.recipeId, action.imageId))

        emit(RecipeImageDetailVoteLoad(action.recipeId, action.imageId))
    } else {
        emit(ShowSnackbar(CkSnackbarDisplayModel.StringResource(R.string.recipe_vote_send_error_message, CkSnackbarDisplayModel.Category.Danger)))
        // The throwable is wrapped in a new Exception, so the failure action receives an Exception
        // even when the error is an Error or other Throwable.
        emit(RecipeImageDetailVoteFailure(Exception(error), action.recipeId, action.imageId))
    }
}
