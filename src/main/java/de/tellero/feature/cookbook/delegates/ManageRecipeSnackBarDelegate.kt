/*
 * Turns the result of saving a recipe into a collection into one snackbar, dispatched through the
 * injected function. Three separate when-expressions pick the text resource, an optional "add to
 * collections" action and the Success or Warning category. collectionId only matters in the
 * Cancelled branches. The three choices must stay consistent for each result value, so changing
 * one branch usually means checking the other two.
 */
package de.tellero.feature.cookbook.delegates

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.R
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel

class ManageRecipeSnackBarDelegate(
    private val dispatch: (Any) -> Any,
) {

    /**
     * onManageRecipe is not called here. It is only attached to the snackbar action, for results
     * that offer one.
     */
    fun showManageRecipeSnackBar(
        collectionId: String?,
        saveInCollectionResult: SaveInCollectionResult,
        onManageRecipe: () -> Unit,
    ) {
        // Cancelled with a null collectionId shows the plain saved message. With an id it shows the
        // saved-only-in-cookbook warning. The category below must follow the same split.
        val snackBarTextRes = when (saveInCollectionResult) {
            SaveInCollectionResult.Cancelled -> {
                if (collectionId == null)
                    R.string.recipe_saved_in_cookbook_snackbar
                else
                    R.string.recipe_saved_only_in_cookbook_warning_snackbar
            }
            SaveInCollectionResult.Failed -> R.string.recipe_saved_only_in_cookbook_warning_snackbar
            // Skipped gets the same text and Success category as Cancelled with a null
            // collectionId, and it also gets the manage action.
            SaveInCollectionResult.Skipped -> R.string.recipe_saved_in_cookbook_snackbar // fallback to default
            SaveInCollectionResult.Success -> R.string.recipe_saved_in_cookbook_collection_snackbar
            SaveInCollectionResult.Updated -> R.string.recipe_edited_in_cookbook_snackbar
        }
        // Success and Updated get no button. Cancelled, Failed and Skipped attach the "add to
        // collections" action, which runs onManageRecipe.
        val action = when (saveInCollectionResult) {
            SaveInCollectionResult.Success, SaveInCollectionResult.Updated -> null
            else -> CkSnackbarDisplayModel.Action(
                name = de.tellero.foundation.dsy.R.string.cookbook_recipe_add_to_collections,
                action = onManageRecipe
            )
        }
        // Only Failed, or Cancelled with a non-null collectionId, gives Warning.
        val category = when (saveInCollectionResult) {
            // Example: Cancelled with collectionId "c1" gives the warning text, Warning category
            // and the manage action. With null it gives the plain saved text, Success category and
            // the same action.
            SaveInCollectionResult.Cancelled -> {
                when (collectionId) {
                    null -> CkSnackbarDisplayModel.Category.Success
                    else -> CkSnackbarDisplayModel.Category.Warning
                }
            }
            SaveInCollectionResult.Failed -> CkSnackbarDisplayModel.Category.Warning
            else -> CkSnackbarDisplayModel.Category.Success
        }
        // The value returned by dispatch is ignored.
        dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = snackBarTextRes,
                    category = category,
                    action = action
                )
            )
        )
    }
}
