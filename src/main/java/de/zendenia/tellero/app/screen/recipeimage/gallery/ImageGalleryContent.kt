/*
 * Shows the recipe image gallery as a fixed-column grid that can be refreshed by pulling down. The
 * state of the `images` result decides both sides: a Loading result shows the refresh indicator,
 * and a Failure result turns off the pull gesture. Pulling down calls `viewModel.onRefresh`. The
 * grid shows one tile per image for a non-empty Success result and six placeholder tiles in every
 * other case. A tapped tile reports its position to `onImageClick`.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun AnimatedVisibilityScope.ImageGalleryContent(
    viewModel: ImageGalleryViewModel,
    viewState: State<ImageGalleryViewModel.ViewState>,
    paddingValues: PaddingValues,
    columns: Int,
    onImageClick: (Int) -> Unit,
) {
    val isLoading = viewState.value.images is AsyncResult.Loading
    // Because `enabled` is false on Failure, the pull gesture cannot start a refresh from the
    // error state.
    val hasError = viewState.value.images is AsyncResult.Failure

    CkPullRefresh(
        refreshing = isLoading,
        onRefresh = remember(viewModel) { viewModel::onRefresh },
        enabled = !hasError,
    ) {
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(
                start = Dimens.padding_Grid,
                top = Dimens.defaultPadding,
                end = Dimens.padding_Grid,
                bottom = Dimens.fabContentPadding + Dimens.defaultPaddingWithNavigationBar,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            columns = GridCells.Fixed(columns),
            content = remember(viewState, onImageClick) {
                {
                    // The state is read inside the remembered lambda rather than captured outside
                    // it, so each run sees the current value.
                    val images = viewState.value.images
                    val data = images.result
                    // Loading with a null result also counts as empty, while Loading with a
                    // previous non-empty result does not, though that case still shows
                    // placeholders.
                    val isEmpty =
                        (images is AsyncResult.Failure) || data.isNullOrEmpty()

                    if (images is AsyncResult.Success && !data.isNullOrEmpty()) {
                        itemsIndexed(data) { index, _ ->
                            GalleryGridItem(
                                items = data,
                                index = index,
                                onImageClick = { onImageClick(index) },
                                images = data,
                            )
                        }

                    } else {
                        // Placeholder tiles while loading or when there is nothing to show
                        items(count = 6) {
                            LoadingItemContent(isEmpty)(this)
                        }
                    }
                }
            },
        )
    }
}
