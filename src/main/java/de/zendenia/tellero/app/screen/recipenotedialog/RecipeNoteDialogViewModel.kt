/*
 * Loads the cookbook note of one recipe from the store and saves edits back through it; the recipe
 * id is fixed when the view model is created.
 */
package de.zendenia.tellero.app.screen.recipenotedialog

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipeNoteSave
import de.zendenia.tellero.app.redux.recipe.selectRecipeNote
import org.obratra.TypedStore

/**
 * Shows the cookbook note of the recipe named by [RecipeNoteDialogDestination.recipeIdArg] and saves
 * an edited note through the store.
 */
class RecipeNoteDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, RecipeNoteDialogViewModel.ViewState>(store, savedStateHandle) {

    /**
     * checkNotNull throws an IllegalStateException at construction if the saved state lacks the
     * argument.
     */
    private val recipeId: String = checkNotNull(savedStateHandle[RecipeNoteDialogDestination.recipeIdArg.name])

    data class ViewState(val recipeNote: String) : CkViewState

    /**
     * A recipe without a note shows as empty text instead of null.
     */
    override fun mapViewState(appState: AppState): ViewState =
        ViewState(recipeNote = selectRecipeNote(appState, recipeId).orEmpty())

    fun onSave(note: String) {
        dispatch(CookbookRecipeNoteSave(recipeId, note))
    }
}
