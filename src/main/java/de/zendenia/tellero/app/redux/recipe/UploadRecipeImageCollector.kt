/*
 * Handles each notification delivered by the upload flow. It tells the user the upload succeeded
 * and then asks the store to reload the recipe's image list.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImageUpload
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoad
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class UploadRecipeImageCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeImageUpload
) : FlowCollector<ApiAbstractNotification> {

    /**
     * The notification's content is never read. Every emitted item yields one success snackbar,
     * followed by one RecipeImagesLoad for action.recipeId, so two emissions would show two
     * snackbars and trigger two reloads.
     */
    override suspend fun emit(notification: ApiAbstractNotification) {
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(R.string.recipe_image_upload_successful, CkSnackbarDisplayModel.Category.Success)
            )
        )

        // Reload image list of recipe.
        store.dispatch(RecipeImagesLoad(recipeId = action.recipeId))
    }
}
