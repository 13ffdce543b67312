/*
 * Turns a failed image upload into a user-facing error snackbar dispatched on the store.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.util.errorhandling.showErrorSnackbar
import org.obratra.TypedStore
import retrofit2.HttpException

suspend fun handleUploadError(store: TypedStore<AppState, Any>, e: Throwable) {
    // Branches are tried in order. HTTP 403 gets the generic failure text and HTTP 422 gets the
    // size-specific text. Anything else goes to showErrorSnackbar with the generic failure string,
    // for example an HTTP 500 or an exception that is not an HttpException.
    when {
        e is HttpException && e.code() == 403 -> {
            store.dispatch(
                ShowSnackbar(CkSnackbarDisplayModel.StringResource(R.string.recipe_image_upload_failed, CkSnackbarDisplayModel.Category.Danger))
            )
        }
        e is HttpException && e.code() == 422 -> {
            store.dispatch(
                ShowSnackbar(CkSnackbarDisplayModel.StringResource(R.string.recipe_image_size_upload_failed, CkSnackbarDisplayModel.Category.Danger))
            )
        }
        else -> showErrorSnackbar({ store.dispatch(it) }, e, R.string.recipe_image_upload_failed)
    }
}
