/*
 * Gives the wizard screen the recipe draft's instruction steps and turns add, edit and reorder
 * requests into RecipeCreate store actions. Data moves one way: AppState from the store goes
 * through mapViewState into ViewState. Edits go back only as dispatched actions and never change
 * steps directly. Wizard-wide actions come from IRecipeCreateWizardActionsDelegate, which is
 * handed to a RecipeCreateWizardActionsDelegate built on the same store's dispatch.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions

import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.IRecipeCreateWizardActionsDelegate
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardActionsDelegate

import kotlinx.collections.immutable.PersistentList

import org.obratra.TypedStore

class WizardInstructionsViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, WizardInstructionsViewModel.ViewState>(store, savedStateHandle),
    IRecipeCreateWizardActionsDelegate by RecipeCreateWizardActionsDelegate(store.dispatch) {

    /**
     * Selects the current draft and keeps only its instruction step list, so the view state
     * carries nothing else from the draft.
     */
    override fun mapViewState(appState: AppState): ViewState {
        val draft = appState.selectRecipeCreateDraft()
        return ViewState(
            steps = draft.recipeInstructionSteps
        )
    }

    fun addStep(text: String) {
        dispatch(RecipeCreate.DraftSet.InstructionsStep.Add(text))
    }

    fun updateStep(index: Int, text: String) {
        dispatch(RecipeCreate.DraftSet.InstructionsStep.Update(index, text))
    }

    /**
     * from and to are list positions sent as given; this method does no bounds checking of its
     * own.
     */
    fun reorderStep(from: Int, to: Int) {
        dispatch(RecipeCreate.DraftSet.InstructionsStep.Reorder(from, to))
    }

    data class ViewState(
        val steps: PersistentList<RecipeDraft.InstructionStep>
    ) : CkViewState
}
