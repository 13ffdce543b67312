/*
 * Turns app state into the gallery screen's view state and sends user actions to the store. It
 * reads the recipe id and plus flag from the navigation arguments and selects that recipe's
 * gallery images. Each image becomes a display model with a 360x240 crop URL. When the first view
 * state is still Init it dispatches a load, and any failed view state shows an error snackbar. A
 * successful crop is copied into the cache directory and dispatched as a RecipeImageUpload, and
 * callers can first run checkForUserLoggedIn to prompt for login.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.lifecycle.SavedStateHandle
import com.canhub.cropper.CropImageView
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.image.RecipeImage
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.FileStorageFeature
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImageUpload
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.recipe.imagegallery.selectGalleryImages
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

class ImageGalleryViewModel(
    private val fileStorageFeature: FileStorageFeature,
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, ImageGalleryViewModel.ViewState>(store, savedStateHandle) {

    data class ViewState(
        val images: AsyncResult<ImmutableList<ImageGalleryDisplayModel>>,
        val isUserLoggedIn: Boolean,
    ) : CkViewState

    /**
     * Read once from the navigation arguments with !!, so construction throws if either argument
     * is missing; both values go into every display model and tracking action.
     */
    private val recipeId: String =
        savedStateHandle.get<String>(ImageGalleryDestination.recipeIdArg.name)!!
    private val isPlusRecipe: Boolean =
        savedStateHandle.get<Boolean>(ImageGalleryDestination.isPlusArg.name)!!

    override fun mapViewState(appState: AppState): ViewState {
        // Shared by the Loading and Success branches and keeps the store's image order. For
        // example, an image with id "a" maps to a model whose URL is built from recipeId, "a" and
        // the 360x240 crop format.
        val toDisplayModels = { recipeImages: ImmutableList<RecipeImage> ->
            recipeImages.map {
                ImageGalleryDisplayModel(
                    recipeId,
                    isPlusRecipe,
                    it.id,
                    ImageProcessorUtil.getRecipeImageUrl(recipeId, it.id, ImageCropFormat.IMAGE_FORMAT_CROP_360X240)
                )
            }.toImmutableList()
        }

        // Failures are passed on unchanged, all other states carry the mapped display models
        val images = when (val galleryImages = selectGalleryImages(appState, recipeId)) {
            is AsyncResult.Failure -> AsyncResult.Failure(galleryImages.throwable)
            is AsyncResult.Init -> AsyncResult.Init<ImmutableList<ImageGalleryDisplayModel>>()
            is AsyncResult.Loading -> AsyncResult.Loading(galleryImages.result?.let(toDisplayModels))
            is AsyncResult.Success -> AsyncResult.Success(toDisplayModels(galleryImages.result))
        }

        return ViewState(
            images = images,
            isUserLoggedIn = selectIsUserLoggedIn(appState)
        )
    }

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        // A load is only requested on the first emission and only when nothing has been requested
        // yet, so returning to a screen whose images are already loading or loaded does not reload
        // them.
        if (isInitial && viewState.images is AsyncResult.Init) {
            loadImages()
        }

        // This is checked on every view state change, including the initial one, so a snackbar is
        // dispatched for each emission while images is a Failure.
        if (viewState.images is AsyncResult.Failure) {
            showErrorToast()
        }
    }

    fun onRefresh() {
        loadImages()
    }

    /**
     * Returns the given flag unchanged. When it is false, it also shows a warning snackbar whose
     * action opens the login flow, and the caller can use the false result to stop.
     */
    fun checkForUserLoggedIn(isUserLoggedIn: Boolean): Boolean {
        if (isUserLoggedIn) {
            return true
        }

        val snackbar = CkSnackbarDisplayModel.StringResource(
            id = R.string.recipe_image_upload_not_logged_in,
            category = CkSnackbarDisplayModel.Category.Warning,
            action = CkSnackbarDisplayModel.Action(
                name = R.string.common_login,
            ) {
                dispatch(UserLoginOpen())
            }
        )

        dispatch(ShowSnackbar(snackbar))

        return false
    }

    fun processImageCropResult(result: CropImageView.CropResult) {
        // An unsuccessful crop result returns without any snackbar.
        if (!result.isSuccessful) {
            return
        }

        val croppedFileUri = result.uriContent
        if (croppedFileUri == null) {
            dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        id = R.string.error_general_toast,
                        category = CkSnackbarDisplayModel.Category.Danger,
                    )
                )
            )
            return
        }

        // The upload action carries a file path rather than a content URI, so the cropped content
        // is first saved to the cache directory; a null result shows the same error snackbar as a
        // missing URI.
        val croppedFile = fileStorageFeature.saveFileToCacheDir(croppedFileUri)
        if (croppedFile == null) {
            dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        id = R.string.error_general_toast,
                        category = CkSnackbarDisplayModel.Category.Danger,
                    )
                )
            )
            return
        }

        dispatch(
            RecipeImageUpload(
                recipeId = recipeId,
                filePath = croppedFile.path
            )
        )
    }

    fun trackImageUpload() {
        dispatch(RecipeTracking.ImageGallery.Upload(recipeId, isPlusRecipe, false))
    }

    fun trackPi() {
        dispatch(RecipeTracking.ImageGallery.PI(recipeId, isPlusRecipe, false))
    }

    private fun showErrorToast() {
        dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.error_general_toast,
                    category = CkSnackbarDisplayModel.Category.Danger,
                )
            )
        )
    }

    /**
     * This is the only place a load is dispatched; it is used by the initial view state and by
     * onRefresh.
     */
    private fun loadImages() {
        dispatch(RecipeImagesLoad(recipeId))
    }
}
