/*
 * Projects the recipe-create draft from the app store into display strings for the calories and
 * notes step, and dispatches draft updates back to the store. Wizard actions come from a delegate
 * that is built on the same store dispatch function.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.more

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.IRecipeCreateWizardActionsDelegate
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardActionsDelegate

import org.obratra.TypedStore

class WizardMoreViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, WizardMoreViewModel.ViewState>(store, savedStateHandle),
    IRecipeCreateWizardActionsDelegate by RecipeCreateWizardActionsDelegate(
        dispatch = store.dispatch
    ) {

    /**
     * Null values map to empty strings, so the view state never holds null; for example kCalories
     * 350 becomes "350" and null becomes "".
     */
    override fun mapViewState(appState: AppState): ViewState {
        val initialRecipe = appState.selectRecipeCreateDraft()
        return ViewState(
            kCalories = initialRecipe.kCalories?.toString() ?: "",
            miscellaneousText = initialRecipe.miscellaneousText ?: "",
        )
    }

    /**
     * Null is passed through unchanged, which lets the draft's calorie value be cleared.
     */
    fun updateKCalories(kCalories: Int?) {
        dispatch(RecipeCreate.DraftSet.More.KCalories(kCalories = kCalories))
    }

    fun updateMiscellaneousText(miscellaneousText: String) {
        // Whitespace-only input is stored as empty, so the draft never keeps notes that are only
        // whitespace.
        val updText = if (miscellaneousText.isBlank()) "" else miscellaneousText
        dispatch(RecipeCreate.DraftSet.More.MiscellaneousText(miscellaneousText = updText))
    }

    /**
     * Both fields are non-null strings, already converted for display.
     */
    data class ViewState(
        val kCalories: String,
        val miscellaneousText: String,
    ) : CkViewState
}
