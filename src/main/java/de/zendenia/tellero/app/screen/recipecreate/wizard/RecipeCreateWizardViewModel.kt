/*
 * Drives the recipe-create wizard pager. It offers a fixed list of six steps, opens on the page
 * matching the content type from navigation, and mirrors the actions-enabled flag from the store.
 * It also derives whether the draft is a new recipe, which is passed to each tab's tracking event.
 * When the view model is cleared, it turns the wizard actions back on.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateWizardActionsEnabled
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.obratra.TypedStore

internal class RecipeCreateWizardViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, RecipeCreateWizardViewModel.ViewState>(store, savedStateHandle) {
    data class ViewState(
        val initialPage: Int,
        val steps: ImmutableList<WizardStep>,
        val actionsEnabled: Boolean,
        val isNewRecipe: Boolean,
    ) : CkViewState

    /**
     * The !! throws if the argument is missing, so every navigation here has to supply a type.
     */
    private val initialContentType = savedStateHandle.get<WizardContentType>(RecipeCreateWizardDestination.contentTypeArg.name)!!

    private val steps = persistentListOf(
            WizardStep.Ingredients,
            WizardStep.Instructions,
            WizardStep.Duration,
            WizardStep.Image,
            WizardStep.Source,
            WizardStep.More,
    )

    override fun mapViewState(appState: AppState): ViewState {
        // indexOfFirst gives -1 when no step matches; takeIf turns both -1 and 0 into 0, while an
        // index of 3 stays 3.
        val initialPage =
            steps
                .indexOfFirst { it.type == initialContentType }
                .takeIf { it > 0 } ?: 0

        return ViewState(
            initialPage = initialPage,
            steps = steps,
            actionsEnabled = appState.selectRecipeCreateWizardActionsEnabled(),
            isNewRecipe = appState.selectRecipeCreateDraft().recipeId.isNullOrEmpty(),
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Turns the actions back on, so a disabled flag left in the shared store does not outlive
        // the wizard.
        dispatch(RecipeCreate.SetWizardActionsEnabled(true))
    }

    fun trackPI(
        step: WizardStep,
        viewState: ViewState,
    ) {
        // Each step dispatches its own tab tracking action, tagged with whether the recipe is new;
        // the when covers all six steps.
        when(step) {
            WizardStep.Duration -> dispatch(RecipeCreateTracking.Wizard.DurationTabPI(viewState.isNewRecipe))
            WizardStep.Image -> dispatch(RecipeCreateTracking.Wizard.ImageTabPI(viewState.isNewRecipe))
            WizardStep.Ingredients -> dispatch(RecipeCreateTracking.Wizard.IngredientsTabPI(viewState.isNewRecipe))
            WizardStep.Instructions -> dispatch(RecipeCreateTracking.Wizard.InstructionsTabPI(viewState.isNewRecipe))
            WizardStep.More -> dispatch(RecipeCreateTracking.Wizard.MoreTabPI(viewState.isNewRecipe))
            WizardStep.Source -> dispatch(RecipeCreateTracking.Wizard.SourceTabPI(viewState.isNewRecipe))
        }
    }
}
