/*
 * Collects the response to a recipe comment save. For each response it shows a success snackbar
 * and then dispatches RecipeCommentSaveSuccess with the mapped saved comment, keyed by the recipe
 * id of the originating RecipeCommentSave action.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.model.recipe.comment.ApiRecipeCommentSavedResponse
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.comment.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectUserValue

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class RecipeCommentSaveResponseCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCommentSave
) : FlowCollector<ApiRecipeCommentSavedResponse>
{
    override suspend fun emit(value: ApiRecipeCommentSavedResponse)
    {
        val snackbar = CkSnackbarDisplayModel.StringResource(
            R.string.recipe_comment_send_success_message,
            CkSnackbarDisplayModel.Category.Success
        )

        // The snackbar is dispatched before the saved comment is looked up, so it still shows if
        // findSavedComment or map throws.
        store.dispatch(ShowSnackbar(snackbar))

        val savedComment = value.findSavedComment()

        store.dispatch(
            // The saved comment may come back without an owner; fall back to the current user.
            if (savedComment.owner == null)
            {
                RecipeCommentSaveSuccess(
                    action.recipeId,
                    savedComment.map().copy(owner = selectUserValue(store.state))
                )
            } else
            {
                RecipeCommentSaveSuccess(
                    action.recipeId,
                    savedComment.map()
                )
            }
        )
    }
}
