/*
 * Handles the confirm action of the image delete dialog by dispatching a removal of the chosen
 * draft image to the store. The index and editable flag come from the navigation arguments. The
 * view state is always empty because the dialog needs only the action.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.EmptyViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft

import org.obratra.TypedStore

class WizardImageConfirmDeleteViewModel(
    private val store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, EmptyViewState>(
    store = store,
    savedStateHandle = savedStateHandle,
) {

    /**
     * The index argument must be present, or construction throws. The editable flag defaults to
     * false.
     */
    private val index: Int = savedStateHandle.get<Int>(WizardImageConfirmDeleteDialogDestination.indexArg.name)!!
    private val isEditable: Boolean = savedStateHandle[WizardImageConfirmDeleteDialogDestination.isEditableArg.name] ?: false

    override fun mapViewState(appState: AppState) = EmptyViewState()

    fun onConfirmDeleteClicked() {
        // An index past the end of the kept images yields null, so nothing is dispatched. For
        // example, index 3 with three images.
        val image = store.state.selectRecipeCreateDraft()
            .getImagesToBeKept().getOrNull(index)

        val imageUri = image?.uri
        // Editable drafts remove the image as Local and others as Remote, both keyed by its URI. A
        // null URI dispatches nothing.
        if (isEditable) {
            imageUri?.let { uri ->
                dispatch(RecipeCreate.DraftSet.Image.Remove.Local(uri))
            }
        } else {
            imageUri?.let { uri ->
                dispatch(RecipeCreate.DraftSet.Image.Remove.Remote(uri))
            }
        }

    }
}
