/*
 * Backs the add-comment screen: it maps store state to a ViewState and turns save and cancel into
 * store dispatches, with the recipe id taken from the navigation arguments.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.RecipeCommentCancel
import de.zendenia.tellero.app.redux.recipe.RecipeCommentSave
import de.zendenia.tellero.app.redux.recipe.RecipeCommentStatusReset
import de.zendenia.tellero.app.redux.recipe.selectNewCommentStatus
import de.zendenia.tellero.app.redux.recipe.selectRecipeBase
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking

import org.obratra.TypedStore

class RecipeCommentsAddViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, RecipeCommentsAddViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Throws if the recipeId argument is absent, so the screen must be reached through
     * RecipeCommentsAddDestination.navigate.
     */
    private val recipeId: String =
        savedStateHandle.get<String>(RecipeCommentsAddDestination.recipeIdArg.name)!!

    /**
     * Clears the new-comment status on creation so an earlier save's result is not shown on this
     * screen.
     */
    init {
        dispatch(RecipeCommentStatusReset())
    }

    override fun mapViewState(appState: AppState): ViewState {
        return ViewState(
            commentStatus = appState.selectNewCommentStatus(),
            isPlus = appState.selectRecipeBase(recipeId)?.result?.isPlus ?: false
        )
    }

    fun onSave(text: String) {
        dispatch(RecipeCommentSave(recipeId = recipeId, comment = text))
        // Tracking reads isPlus from the current view state, which is false while the recipe base
        // is not loaded.
        dispatch(RecipeTracking.RecipeComments.CommentAdd.Submit(recipeId, isPlus = viewState.value.isPlus))
    }

    fun onCancel() {
        dispatch(RecipeCommentCancel())
    }


    data class ViewState(
        val commentStatus: AsyncResult<Unit>,
        val isPlus: Boolean,
    ) : CkViewState
}
