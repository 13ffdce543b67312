/*
 * Backs the ingredients step of the recipe creation wizard with a view model over the app store.
 * mapViewState builds a ViewState from the recipe draft and the ingredient parse status held in
 * AppState. The public methods turn user actions into RecipeCreate.DraftSet.Ingredients actions,
 * or into a tracking action, and dispatch them to the store. Shared wizard actions come from a
 * delegate bound to the same store's dispatch.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateIngredientParseStatus
import de.zendenia.tellero.app.screen.recipecreate.wizard.IRecipeCreateWizardActionsDelegate
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardActionsDelegate
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode

import kotlinx.collections.immutable.ImmutableList

import org.obratra.TypedStore

/**
 * Wizard-wide actions are delegated to RecipeCreateWizardActionsDelegate, which is given
 * store.dispatch, so those actions reach the same store as this class's own dispatches.
 */
class WizardIngredientsViewModel(
        store: TypedStore<AppState, Any>,
        savedStateHandle: SavedStateHandle,
) :
        CkViewModel<AppState, WizardIngredientsViewModel.ViewState>(store, savedStateHandle),
        IRecipeCreateWizardActionsDelegate by RecipeCreateWizardActionsDelegate(store.dispatch)
{

    data class ViewState(
            val ingredientParseStatus: AsyncResult<*>,
            val ingredients: ImmutableList<RecipeDraft.Ingredient>,
            val isNewRecipe: Boolean,
    ) : CkViewState

    override fun mapViewState(appState: AppState): ViewState {
        // isNewRecipe is true when the draft's recipe id is null or empty. For example, recipeId =
        // "" gives true.
        val draft = selectRecipeCreateDraft(appState)
        return ViewState(
                ingredientParseStatus = selectRecipeCreateIngredientParseStatus(appState),
                ingredients = draft.ingredients,
                isNewRecipe = draft.recipeId.isNullOrEmpty(),

        )
    }

    /** Dispatches parsing of [query] for the given [editMode]. */
    fun parseIngredients(query: String, editMode: WizardEditMode) {
        dispatch(RecipeCreate.DraftSet.Ingredients.Parse(query, editMode))
    }

    /** Updates the edited section header, or adds a new section when not editing. */
    fun editSectionHeader(text: String, editMode: WizardEditMode) {
        // With an active edit mode, a one-element list holding the section replaces the entry at
        // editMode.index; for example, index 2 becomes Section(text). Otherwise the section is
        // appended through Add.
        dispatch(
                if (editMode.isActive) RecipeCreate.DraftSet.Ingredients.Update(
                        editMode.index,
                        listOf(RecipeDraft.Ingredient.Section(text))
                )
                else
                    RecipeCreate.DraftSet.Ingredients.Add(listOf(RecipeDraft.Ingredient.Section(text)))
        )
    }

    // --- Editing ---

    fun removeIngredient(index: Int) {
        dispatch(RecipeCreate.DraftSet.Ingredients.Remove(index))
    }

    fun reorderItem(from: Int, to: Int) {
        dispatch(RecipeCreate.DraftSet.Ingredients.Reorder(from, to))
    }

    // --- Tracking ---

    fun trackIngredientEdit() {
        // isNewRecipe is read from the most recently mapped view state at the time of the call,
        // not directly from the draft.
        dispatch(RecipeCreateTracking.Wizard.IngredientsTabEditIngredient(
                viewState.value.isNewRecipe,
        ))
    }
}
