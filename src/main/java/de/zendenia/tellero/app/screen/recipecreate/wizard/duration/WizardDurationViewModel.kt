/*
 * Turns the recipe draft in the app state into display strings for the wizard's duration step. The
 * class supplies mapViewState to CkViewModel, which also receives the store and the saved-state
 * handle.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.date.DateTimeFormatter
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft

import org.obratra.TypedStore

class WizardDurationViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, WizardDurationViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Reads the draft through selectRecipeCreateDraft and formats each of the three times on its
     * own. A null time stays null instead of becoming a formatted string.
     */
    override fun mapViewState(appState: AppState): ViewState {
        val draft = appState.selectRecipeCreateDraft()
        return ViewState(
            preparationTime = draft.preparationTime?.let { DateTimeFormatter.getFormattedTime(it) },
            cookingTime = draft.cookingTime?.let { DateTimeFormatter.getFormattedTime(it) },
            restingTime = draft.restingTime?.let { DateTimeFormatter.getFormattedTime(it) }
        )
    }

    /**
     * Holds already formatted text, one field per WizardDurationType value; null means the draft
     * has no value for that duration.
     */
    data class ViewState(
        val preparationTime: String?,
        val cookingTime: String?,
        val restingTime: String?,
    ) : CkViewState
}
