/*
 * Reads the dialog's arguments from the SavedStateHandle once, when it is built. It turns them
 * into a view state that does not depend on the app state. On confirm it dispatches the removal
 * action to the store, then tracking actions chosen by the origin.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes.delete

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipeRemove
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

import org.obratra.TypedStore

class CookbookDeleteRecipeViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, CookbookDeleteRecipeViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Required argument; the `!!` makes construction throw NullPointerException if the key is
     * absent, as it does for the other non-null arguments below.
     */
    private val recipeId: String = savedStateHandle[CookbookDeleteRecipeDialogDestination.recipeIdArg.name]!!

    /**
     * Optional; it is only passed on to cookbook tracking and stays null when no collection was
     * given.
     */
    private val collectionId = savedStateHandle.get<String>(CookbookDeleteRecipeDialogDestination.collectionIdArg.name)

    private val isPrivateRecipe = savedStateHandle.get<Boolean>(CookbookDeleteRecipeDialogDestination.isPrivateRecipeArg.name)!!

    private val isPlusRecipe = savedStateHandle.get<Boolean>(CookbookDeleteRecipeDialogDestination.isPlusRecipeArg.name)!!

    private val origin = savedStateHandle.get<QuickSaveOrigin>(CookbookDeleteRecipeDialogDestination.originArg.name)!!

    fun onRemoveRecipeFromCookbook() {
        // Always dispatched first, whatever the origin, with trackQuickSaveUndo set to null.
        dispatch(CookbookRecipeRemove(recipeId = recipeId, origin = origin, isPlus = isPlusRecipe, trackQuickSaveUndo = null))
        // Recipe origin sends two recipe-tracking events, each of the four cookbook origins sends
        // one cookbook event carrying collectionId, and any other origin sends nothing beyond the
        // removal.
        when (origin) {
            QuickSaveOrigin.Recipe -> {
                dispatch(RecipeTracking.Save.Delete(recipeId, isPlus = isPlusRecipe, isPrivate = isPrivateRecipe))
                dispatch(RecipeTracking.DeleteFromCookbook.Submit(recipeId, isPlus = isPlusRecipe, isPrivate = isPrivateRecipe))
            }
            QuickSaveOrigin.Cookbook,
            QuickSaveOrigin.CookbookAllRecipes,
            QuickSaveOrigin.CookbookCategory,
            QuickSaveOrigin.CookbookSearch -> {
                dispatch(CookbookTracking.RecipeDeleteFromCookbook.Submit(origin, collectionId))
            }
            else -> {}
        }
    }

    /**
     * Ignores appState, so the state is fixed for the dialog's life; for example, isPrivateRecipe
     * = true picks the private-recipe title and description strings.
     */
    override fun mapViewState(appState: AppState): ViewState = ViewState(
        recipeId = recipeId,
        titleId = if (isPrivateRecipe) R.string.cookbook_private_recipe_remove else R.string.cookbook_recipe_remove,
        textId = if (isPrivateRecipe) R.string.cookbook_private_recipe_remove_description else R.string.cookbook_recipe_remove_description,
        isPlus = isPlusRecipe,
    )

    /**
     * titleId and textId are string resource ids that the dialog resolves with stringResource.
     */
    data class ViewState(
        val recipeId: String,
        @StringRes val titleId: Int,
        @StringRes val textId: Int,
        val isPlus: Boolean,
    ) : CkViewState
}
