/*
 * Shows a danger-category snackbar with the image import error text when at least one import
 * failed.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.R
import org.obratra.TypedStore

internal fun showImportErrorSnackbar(
    failureCount: Int,
    store: TypedStore<AppState, Any>,
) {
    // A zero or negative count dispatches nothing, and the message itself never includes the
    // count.
    if (failureCount > 0) {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.cookbook_create_recipe_image_import_error,
                    category = CkSnackbarDisplayModel.Category.Danger,
                ),
            ),
        )
    }
}
