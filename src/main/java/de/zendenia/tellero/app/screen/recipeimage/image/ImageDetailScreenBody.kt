/*
 * Shows the recipe image detail screen body and picks one of three views from the recipeImages
 * result in viewState: the image content with a rating sheet, a loading spinner, or an error
 * message. The caller owns the state. This body changes hideOverlay when an image is tapped and
 * changes selectedImageId when the shown image changes, and it reads both to drive the rating
 * sheet and the back button. Loading votes, posting a vote and logging in are passed to the view
 * model by method reference.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkFloatingBackButton
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.vote.Vote

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ImageDetailScreenBody(
    paddingValues: PaddingValues,
    viewModel: AbstractImageDetailViewModel,
    hideOverlay: MutableState<Boolean>,
    viewState: State<AbstractImageDetailViewModel.ViewState>,
    selectedImageId: MutableState<String>,
    currentVote: MutableState<AsyncResult<Vote?>>,
    onBack: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(paddingValues)
            .systemBarsPadding()
    ) {
        val imageListResult = viewState.value.recipeImages
        val imageList: ImmutableList<ImageDetailDisplayModel>? = imageListResult.result
        when {
            // Content appears only for a Success holding a non-null, non-empty list. A Success
            // with an empty or null list falls through to the error state, not the spinner.
            imageListResult is AsyncResult.Success && imageList != null && imageList.isNotEmpty() -> {
                // The initial selection comes from viewState. Each later selection goes out
                // through onImageChanged into selectedImageId, which RatingSheet reads. A tap
                // flips hideOverlay, so a change from false to true hides both the rating sheet
                // and the back button.
                ImageDetailContent(
                    selectedImageId = viewState.value.initialSelectedImageId,
                    imageList = imageList,
                    hideOverlay = hideOverlay.value,
                    isUserLoggedIn = viewState.value.isUserLoggedIn,
                    onImageChanged = { selectedImageIdValue ->
                        selectedImageId.value = selectedImageIdValue
                    },
                    onLoadVotesForIds = viewModel::loadVotesForImagesIds,
                    onImageTap = {
                        hideOverlay.value = !hideOverlay.value
                    }
                )
                // This body does not reload currentVote when selectedImageId changes, so the shown
                // vote is whatever the caller last stored there.
                RatingSheet(
                    visible = !hideOverlay.value,
                    imageId = selectedImageId.value,
                    result = currentVote.value,
                    isUserLoggedIn = viewState.value.isUserLoggedIn,
                    onPostImageVote = viewModel::postImageVote,
                    onLogin = viewModel::onLogin,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
            imageListResult is AsyncResult.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            else -> {
                CkErrorState(
                    text = stringResource(R.string.error_common_unknown_error),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
        // The button is drawn after the when block, so as a later child of the Box it sits above
        // the content. It appears in every branch, including loading and error, unless hideOverlay
        // is true.
        CkAnimatedVisibility(visible = !hideOverlay.value) {
            CkFloatingBackButton(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(Dimens.padding_16),
                onBack = onBack
            )
        }
    }
}
