/*
 * Builds the full-screen detail view state from the recipe's gallery images. It reuses the gallery
 * selector so it shows the same list as the gallery screen, with 960x720 fit URLs, a position and
 * total count, owner display names and credits. Votes, the selected image id and login state are
 * added from the store and the navigation arguments.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagedetail.selectRecipeImageDetailVotes
import de.zendenia.tellero.app.redux.recipe.imagegallery.selectGalleryImages
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

class GalleryImageDetailViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : AbstractImageDetailViewModel(store, savedStateHandle) {

    override fun mapViewState(appState: AppState): ViewState {
        val images = selectGalleryImages(appState, getRecipeId())

        // Any carried result is mapped, including one held by Loading. With no result the list is
        // empty, and three images give positions 1, 2 and 3, each with a total of 3.
        val recipeImageDisplayModels = images.result?.mapIndexed { index, it ->
            ImageDetailDisplayModel(
                it.id,
                ImageProcessorUtil.getRecipeImageUrl(getRecipeId(), it.id, ImageCropFormat.IMAGE_FORMAT_FIT_960X720),
                index + 1,
                images.result!!.size,
                it.owner?.usernameDisplay,
                false,
                it.credits
            )
        }?.toImmutableList() ?: persistentListOf()

        // A Loading state without earlier data gets an empty list rather than null, and every
        // state that is not Failure, Loading or Success maps to Init.
        val recipeImagesAsyncResult: AsyncResult<ImmutableList<ImageDetailDisplayModel>> = when (images) {
            is AsyncResult.Failure -> AsyncResult.Failure(images.throwable)
            is AsyncResult.Loading -> AsyncResult.Loading(recipeImageDisplayModels)
            is AsyncResult.Success -> AsyncResult.Success(recipeImageDisplayModels)
            else -> AsyncResult.Init()
        }

        return ViewState(
            recipeImages = recipeImagesAsyncResult,
            recipeVotes = selectRecipeImageDetailVotes(appState, getRecipeId()),
            initialSelectedImageId = getSelectedImageId(),
            isUserLoggedIn = selectIsUserLoggedIn(appState)
        )
    }
}
