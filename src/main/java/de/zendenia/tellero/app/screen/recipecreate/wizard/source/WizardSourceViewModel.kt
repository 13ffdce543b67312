/*
 * Links the wizard's source step to the app's Redux store. It reads the draft's source name and
 * URL into a view state and dispatches a draft update whenever either field is edited. Shared
 * wizard actions are supplied by a delegate built from the store's dispatch function.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.IRecipeCreateWizardActionsDelegate
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardActionsDelegate

import org.obratra.TypedStore

class WizardSourceViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, WizardSourceViewModel.ViewState>(
    store = store,
    savedStateHandle = savedStateHandle
),
    IRecipeCreateWizardActionsDelegate by RecipeCreateWizardActionsDelegate(store.dispatch) {

    /**
     * Reduces the whole app state to the draft's two source fields. Because ViewState is a data
     * class, two states with the same name and URL compare equal.
     */
    override fun mapViewState(appState: AppState): ViewState {
        val draft = appState.selectRecipeCreateDraft()
        return ViewState(
            name = draft.sourceName,
            url = draft.sourceUrl
        )
    }

    /**
     * Sends the complete field value in one action rather than a change.
     */
    fun storeSourceNameInRecipeDraft(name: String) {
        dispatch(RecipeCreate.DraftSet.Source.Name(name))
    }

    fun storeSourceUrlInRecipeDraft(url: String) {
        dispatch(RecipeCreate.DraftSet.Source.Url(url))
    }

    /**
     * Holds only the two text fields that the source screen shows.
     */
    data class ViewState(val name: String, val url: String) : CkViewState
}
