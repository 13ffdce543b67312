/*
 * Builds the shop screen's scrolling list inside a horizontally centered box whose width depends
 * on the device type. The constructor keeps the item models, view state, view model, selected
 * package holder and URL callback. invoke passes them on to the item content builders, so those
 * builders share the same selection state and view model.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

import kotlinx.collections.immutable.ImmutableList

/**
 * Shop content: a centered list of the shop items, limited to the width of
 * six grid tiles on tablets and filling the width otherwise.
 */

internal class ShopScreenColumnContent(
    private val shopItemDisplayModels: ImmutableList<ShopItemDisplayModel>,
    private val viewState: State<ShopViewState>,
    private val viewModel: ShopViewModel,
    private val selectedPackageId: MutableState<String?>,
    private val onOpenUrl: (String) -> Unit,
) {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Tablets get an upper width bound from getGridTileWidth for six tiles with grid padding,
        // so the box can be narrower on small screens but never wider than that bound; other
        // devices span the full width.
        val columnWidth: Modifier = if (isTablet()) {
            Modifier.widthIn(max = getGridTileWidth(6, Dimens.padding_Grid))
        } else {
            Modifier.fillMaxWidth()
        }
        // The outer column fills the screen and centers the box horizontally; when the box already
        // fills the width, the centering has no visible effect.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = columnWidth,
                contentAlignment = Alignment.TopStart,
            ) {
                // Start and end content padding use the grid padding, and the bottom uses its own
                // padding value so the last entry can scroll clear of the lower edge.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        start = Dimens.padding_Grid,
                        top = Dimens.defaultPadding,
                        end = Dimens.padding_Grid,
                        bottom = Dimens.defaultPaddingWithNavigationBar,
                    ),
                    verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The shop items come first, with one lazy entry per display model;
                    // shopItemContent builds the per-index content lambda from the view model,
                    // selected package holder, URL callback and view state.
                    items(
                        count = shopItemDisplayModels.size,
                        itemContent = shopItemDisplayModels.shopItemContent(
                            viewModel = viewModel,
                            selectedPackageId = selectedPackageId,
                            onOpenUrl = onOpenUrl,
                            viewState = viewState,
                        ),
                    )
                    // The header and the second item are appended after all shop items, not placed
                    // above them.
                    item {
                        shopScreenHeader()
                    }
                    item {
                        shopScreenSecondItem(viewState = viewState)
                    }
                    // viewState.value is read inside the list builder, so the login prompt entry
                    // is added or removed when the logged-in flag changes; for a logged-in user
                    // the list ends with the second item.
                    if (!viewState.value.isUserLoggedIn) {
                        item {
                            loginPrompt(viewModel = viewModel)
                        }
                    }
                }
            }
        }
    }
}
