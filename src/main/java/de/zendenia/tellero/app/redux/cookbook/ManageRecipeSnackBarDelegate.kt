/*
 * Turns the result of saving a recipe into a collection into a snackbar and dispatches it to the
 * store. Three separate when expressions pick the message, the optional action button and the
 * category from the same result. Cancelled is the only result whose outcome also depends on
 * whether a collectionId was passed.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState.RequestStatus.SaveInCollectionResult.Cancelled
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState.RequestStatus.SaveInCollectionResult.Failed
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState.RequestStatus.SaveInCollectionResult.Skipped
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState.RequestStatus.SaveInCollectionResult.Success
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState.RequestStatus.SaveInCollectionResult.Updated
import org.obratra.TypedStore

class ManageRecipeSnackBarDelegate(
    private val store: TypedStore<AppState, Any>,
) : IManageRecipeSnackBar {
    override fun showManageRecipeSnackBar(
        collectionId: String?,
        saveInCollectionResult: RecipeCreateState.RequestStatus.SaveInCollectionResult,
        onManageRecipe: () -> Unit,
    ) {
        val message =
            when (saveInCollectionResult) {
                Skipped -> R.string.recipe_saved_in_cookbook_snackbar
                Success -> R.string.recipe_saved_in_cookbook_collection_snackbar
                Failed -> R.string.recipe_saved_only_in_cookbook_warning_snackbar
                Updated -> R.string.recipe_edited_in_cookbook_snackbar
                // With no collectionId, Cancelled shows the same text as Skipped. With one, it
                // shows the same text as Failed.
                Cancelled -> {
                    if (collectionId == null) {
                        R.string.recipe_saved_in_cookbook_snackbar
                    } else {
                        R.string.recipe_saved_only_in_cookbook_warning_snackbar
                    }
                }
            }

        val action =
            when (saveInCollectionResult) {
                // Only Success and Updated get no button. Skipped, Failed and Cancelled get the
                // add-to-collections action, which is wired to onManageRecipe.
                Success, Updated -> null
                else -> {
                    CkSnackbarDisplayModel.Action(
                        name = R.string.cookbook_recipe_add_to_collections,
                        action = onManageRecipe,
                    )
                }
            }

        val category =
            when (saveInCollectionResult) {
                Failed -> CkSnackbarDisplayModel.Category.Warning
                // This matches the message branch: Cancelled with collectionId "abc" gives Warning
                // alongside the warning text, while null gives Success alongside the plain saved
                // text.
                Cancelled -> {
                    if (collectionId == null) {
                        CkSnackbarDisplayModel.Category.Success
                    } else {
                        CkSnackbarDisplayModel.Category.Warning
                    }
                }
                else -> CkSnackbarDisplayModel.Category.Success
            }

        // Nothing is returned; the snackbar is requested only through the dispatched ShowSnackbar
        // action.
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = message,
                    category = category,
                    action = action,
                ),
            ),
        )
    }
}
