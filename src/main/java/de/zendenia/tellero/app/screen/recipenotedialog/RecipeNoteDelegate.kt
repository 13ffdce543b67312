/*
 * Decides whether a recipe note may be edited. A recipe already in a cookbook passes. Otherwise a
 * warning snackbar is dispatched, and its save action forwards the recipe's ID and flags to the
 * caller's onManageRecipe callback.
 */
package de.zendenia.tellero.app.screen.recipenotedialog

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R

open class RecipeNoteDelegate(
    private val dispatch: (Any) -> Any,
) : IRecipeNoteDelegate {
    override fun canEditRecipeNote(
        recipeId: String,
        isPlus: Boolean,
        isPrivate: Boolean,
        isInCookbook: Boolean,
        onManageRecipe: (String, Boolean, Boolean) -> Unit,
    ): Boolean {
        if (isInCookbook) return true
        // The callback is not invoked here. It runs only when the snackbar's save action fires,
        // after this method has already returned false.
        showEditNoteSnackBarWithAction { onManageRecipe(recipeId, isPlus, isPrivate) }
        return false
    }

    private fun showEditNoteSnackBarWithAction(action: () -> Unit) {
        dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.cookbook_recipe_note_error_notincookbook,
                    category = CkSnackbarDisplayModel.Category.Warning,
                    action = CkSnackbarDisplayModel.Action(
                        name = R.string.common_save,
                        action = action
                    )
                )
            ),
        )
    }
}
