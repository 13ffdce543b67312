/*
 * Holds the position of the step to delete and turns a confirmation into a Remove action on the
 * store. It has nothing of its own to display, so mapViewState always returns an empty view state.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.redux.EmptyViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate

import org.obratra.TypedStore

class WizardInstructionsConfirmDeleteViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, EmptyViewState>(store, savedStateHandle) {

    /**
     * Read once, when the view model is created, from the navigation argument; the !! throws if
     * the route was opened without an index.
     */
    private val index: Int = savedStateHandle[WizardInstructionsConfirmDeleteDestination.indexArg.name]!!

    override fun mapViewState(appState: AppState): EmptyViewState {
        return EmptyViewState()
    }

    fun onConfirmDeleteClicked() {
        dispatch(RecipeCreate.DraftSet.InstructionsStep.Remove(index))
    }
}
