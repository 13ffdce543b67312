/*
 * Renders the full-screen image detail view from the view model's state, choosing between the
 * image pager with its rating sheet, a loading spinner and an error placeholder. The caller owns
 * the mutable states passed in. Tapping an image flips hideOverlay, which shows or hides both the
 * rating sheet and the back button. Paging writes the current image id into selectedImageId, which
 * the rating sheet reads along with currentVote, while vote loading, vote posting and login go
 * straight to the view model.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkFloatingBackButton
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

/**
 * Keeps references to the caller's states so the composable below can read them and write them
 * from callbacks without owning them.
 */
class ImageDetailScreenContent(
    private val viewModel: AbstractImageDetailViewModel,
    private val hideOverlay: MutableState<Boolean>,
    private val viewState: State<ImageDetailViewState>,
    private val selectedImageId: MutableState<String>,
    private val currentVote: MutableState<AsyncResult<Int>>,
    private val onBack: () -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            Modifier
                .padding(paddingValues)
                .systemBarsPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            val recipeImages = viewState.value.recipeImages
            val result = recipeImages.result
            when {
                // Only a successful load with a non-null, non-empty result shows images; a success
                // with a null or empty result falls through to the error placeholder, as does any
                // other non-loading result.
                recipeImages is AsyncResult.Success && result != null && !result.isEmpty() -> {
                    // The pager reports each newly shown image id into selectedImageId, so the
                    // rating sheet below rates whichever image is on screen.
                    ImageDetailContent(
                        initialFirstVisibleItemId = viewState.value.initialSelectedImageId,
                        recipeImages = result,
                        hideOverlay = hideOverlay.value,
                        isUserLoggedIn = viewState.value.isUserLoggedIn,
                        onImageSelected = { selectedImageId.value = it },
                        onLoadVotes = viewModel::loadVotesForImagesIds,
                        onToggleOverlay = {
                            hideOverlay.value = !hideOverlay.value
                        }
                    )
                    // align is only available inside the Box scope, and it pins the rating sheet
                    // to the bottom edge over the images.
                    val modifier = Modifier.align(Alignment.BottomCenter)
                    RatingSheet(
                        isVisible = !hideOverlay.value,
                        imageId = selectedImageId.value,
                        vote = currentVote.value,
                        isUserLoggedIn = viewState.value.isUserLoggedIn,
                        onVote = viewModel::postImageVote,
                        onLogin = viewModel::onLogin,
                        modifier = modifier
                    )
                }

                recipeImages is AsyncResult.Loading -> {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }

                else -> {
                    CkErrorState(
                        subtext = stringResource(id = R.string.error_common_unknown_error),
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }
            // Declared after the when block so the Box draws the back button above whichever
            // content is shown, and it fades out together with the rating sheet when the overlay
            // is hidden.
            CkAnimatedVisibility(visible = !hideOverlay.value) {
                CkFloatingBackButton(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(Dimens.padding_16),
                    onClick = onBack
                )
            }
        }
    }
}
