/*
 * Builds the view state for the detail screen of one newly posted recipe image. It needs no loaded
 * image list: the recipe ID, selected image ID, credits and owner name come from navigation
 * arguments in the saved state. Only votes and login status are read from the app state, on each
 * call to mapViewState.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagedetail.selectRecipeImageDetailVotes
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn

import kotlinx.collections.immutable.persistentListOf

import org.obratra.TypedStore

class LatestImageDetailViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : AbstractImageDetailViewModel(
    store = store,
    savedStateHandle = savedStateHandle
) {

    /**
     * Read through a getter on every access, using the argument name the destination declares; a
     * missing argument yields null.
     */
    private val imageCredits: String?
        get() = savedStateHandle[ImageDetailDestination.imageCreditsArg.name]

    private val imageOwnerDisplayName: String?
        get() = savedStateHandle[ImageDetailDestination.imageOwnerDisplayNameArg.name]

    /**
     * The single image is wrapped in an already successful result, so this list is never in a
     * loading or error state. Position 1 of count 1 and the single-image flag describe a one-item
     * gallery. The URL is built only from the recipe and image IDs in the 960x720 fit format.
     */
    override fun mapViewState(appState: AppState) = ViewState(
        recipeImages = AsyncResult.Success(
            persistentListOf(
                ImageDetailDisplayModel(
                    imageId = getSelectedImageId(),
                    imageUrl = ImageProcessorUtil.getRecipeImageUrl(
                        recipeId = getRecipeId(),
                        recipePreviewImageId = getSelectedImageId(),
                        format = ImageCropFormat.IMAGE_FORMAT_FIT_960X720
                    ),
                    imagePosition = 1,
                    imageCount = 1,
                    isSingleImage = true,
                    imageOwner = imageOwnerDisplayName,
                    imageCredits = imageCredits,
                )
            )
        ),
        recipeVotes = selectRecipeImageDetailVotes(
            state = appState,
            recipeId = getRecipeId(),
        ),
        initialSelectedImageId = getSelectedImageId(),
        isUserLoggedIn = selectIsUserLoggedIn(
            state = appState
        )
    )
}
