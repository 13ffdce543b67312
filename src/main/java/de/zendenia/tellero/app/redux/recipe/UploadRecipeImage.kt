/*
 * Uploads a recipe image and keeps the user informed through snackbar actions on the store. It
 * first dispatches an in-progress snackbar. It then runs uploadRecipeImageFlow on the middleware's
 * io context, sends upstream exceptions to handleUploadError, and passes each collected item to
 * UploadRecipeImageCollector.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.model.notification.ApiAbstractNotification
import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImageUpload
import org.obratra.TypedStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun uploadRecipeImage(store: TypedStore<AppState, Any>, middleware: RecipeMiddleware, action: RecipeImageUpload) {
    store.dispatch(
        ShowSnackbar(CkSnackbarDisplayModel.StringResource(R.string.recipe_image_upload_in_progress, CkSnackbarDisplayModel.Category.Info))
    )

    // flowOn and catch act only upstream, so a failing cast or dispatch inside collect runs on the
    // caller's context and propagates to the caller.
    flow { uploadRecipeImageFlow(middleware, store, action) }
        .flowOn(middleware.coroutineContextProvider.io)
        .catch { e -> handleUploadError(store, e) }.collect { UploadRecipeImageCollector(store, action).emit(it as ApiAbstractNotification) }
}
