/*
 * Reads the three navigation arguments from SavedStateHandle once, at construction. It maps each
 * app state to a ViewState that combines those fixed values with the current draft's recipe id
 * from the store. The dialog calls clearRecipeDraft and the two tracking methods, and each call
 * dispatches exactly one action. The tracking methods choose between create-flow and edit-flow
 * events based on recipeId.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.delete

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogDestination.Companion.collectionIdArg
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogDestination.Companion.originArg
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogDestination.Companion.recipeIdArg

import org.obratra.TypedStore

class RecipeCreateDeleteDraftDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, RecipeCreateDeleteDraftDialogViewModel.ViewState>(store, savedStateHandle) {

    private val collectionId: String? = savedStateHandle[collectionIdArg.name]
    private val recipeId: String? = savedStateHandle[recipeIdArg.name]
    /**
     * Throws if the origin argument is absent; the destination declares originArg as non-nullable.
     */
    private val origin: RecipeCreateTracking.RecipeCreateOrigin = savedStateHandle[originArg.name]!!

    /**
     * Runs for each app state; only draftRecipeId can change over time, while the other two fields
     * stay at their argument values.
     */
    override fun mapViewState(appState: AppState): ViewState {
        return ViewState(
            collectionId = collectionId,
            recipeId = recipeId,
            draftRecipeId = appState.selectRecipeCreateDraft().recipeId
        )
    }

    fun clearRecipeDraft() {
        dispatch(RecipeCreate.DraftClear)
    }

    fun onTrackDiscardDraft() {
        when {
            // An empty recipeId counts the same as null here, so the create-flow event is sent;
            // any other value sends the edit-flow event, which also carries recipeId.
            recipeId.isNullOrEmpty() -> RecipeCreateTracking.CreateRecipeStart.DiscardDraft(collectionId, origin)
            else -> RecipeCreateTracking.EditRecipeStart.DiscardDraft(collectionId, recipeId, origin)
        }.let(::dispatch)
    }

    fun onTrackDraftResume() {
        val action = when {
            // Uses the same create-or-edit split as onTrackDiscardDraft; for example, a null
            // recipeId yields CreateRecipeStart.ResumeDraft with the collection id and origin.
            recipeId.isNullOrEmpty() -> RecipeCreateTracking.CreateRecipeStart.ResumeDraft(collectionId, origin)
            else -> RecipeCreateTracking.EditRecipeStart.ResumeDraft(collectionId, recipeId, origin)
        }
        dispatch(action)
    }

    /**
     * draftRecipeId is the id the cancel path navigates with, while recipeId is used by the
     * confirm path and to choose the dialog text.
     */
    data class ViewState(
        val collectionId: String?,
        val recipeId: String?,
        val draftRecipeId: String?
    ) : CkViewState
}
