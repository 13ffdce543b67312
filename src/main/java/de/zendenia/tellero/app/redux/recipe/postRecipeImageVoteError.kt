/*
 * Handles a failed image vote by informing the user and bringing the vote state back in line. An
 * HTTP 409 response means the user has already voted: an info snackbar is shown, then the vote for
 * that recipe and image is reset and loaded again. Every other error shows a danger snackbar and
 * dispatches a vote failure.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteFailure
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoad
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVotePost
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteReset

import org.obratra.TypedStore

import retrofit2.HttpException

fun RecipeMiddleware.postRecipeImageVoteError(
    store: TypedStore<AppState, Any>,
    action: RecipeImageDetailVotePost,
    e: Throwable,
) {
    // Errors that are not HTTP responses, such as network faults, become null here and so fall
    // into the else branch.
    val httpException = e as? HttpException

    if (httpException?.code() == 409) {
            // User has already voted for that image.
            store.dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        R.string.recipe_image_already_rated,
                        CkSnackbarDisplayModel.Category.Info
                    )
                )
            )
            store.dispatch(RecipeImageDetailVoteReset(action.recipeId, action.imageId))
            store.dispatch(RecipeImageDetailVoteLoad(action.recipeId, action.imageId))
    } else {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.recipe_vote_send_error_message,
                    CkSnackbarDisplayModel.Category.Danger
                )
            )
        )
        // The throwable is wrapped in a new Exception, so the failure action always holds an
        // Exception whatever was thrown.
        store.dispatch(RecipeImageDetailVoteFailure(Exception(e), action.recipeId, action.imageId))
    }
}
