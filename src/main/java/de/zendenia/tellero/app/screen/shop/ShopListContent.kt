/*
 * Renders the shop's scrollable product list inside a centered column. A box limits the width: on
 * tablets it is capped at six grid tiles, and on phones it fills the width. Inside it, a lazy list
 * shows one row per display model, then an FAQ entry, then optional subscription and login entries
 * chosen from the view state. The view model, the shared selected-package state and the URL
 * callback are handed down to each row renderer unchanged. Entries appear in the order the list
 * builder declares them.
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

import de.zendenia.R
import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Reads viewState.value while composing, so a change to isUpgrade or isUserLoggedIn recomposes
 * this and adds or drops the trailing entries.
 */
@Composable
internal fun AnimatedVisibilityScope.ShopListContent(
    shopItemDisplayModels: ImmutableList<ShopItemDisplayModel>,
    viewState: State<ShopViewState>,
    viewModel: ShopViewModel,
    selectedPackageId: MutableState<String?>,
    onOpenUrl: (url: String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isTablet() picks the width rule on each composition; because the parent column centers
        // horizontally, a capped box sits in the middle instead of hugging the left edge.
        Box(
            modifier = Modifier
                .then(
                    if (isTablet()) {
                        // widthIn sets only a maximum, so on a narrow tablet the box can still be
                        // smaller than the six-tile width.
                        Modifier.widthIn(
                            max = getGridTileWidth(
                                itemSpan = 6,
                                horizontalPadding = Dimens.padding_Grid
                            )
                        )
                    } else {
                        Modifier.fillMaxWidth()
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Content padding lives inside the scrollable area, so the larger bottom inset only
            // shows after scrolling to the end; the 24 spacing separates every entry, including
            // the FAQ, subscription and login entries.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = Dimens.padding_Grid,
                    end = Dimens.padding_Grid,
                    top = Dimens.defaultPadding,
                    bottom = Dimens.defaultPaddingWithNavigationBar
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the index is used: each row receives the whole list plus its index, and a
                // fresh ShopItemsItemContent is built for that row and then invoked with the
                // index.
                itemsIndexed(
                    items = shopItemDisplayModels
                ) { index, _ ->
                    with(
                        ShopItemsItemContent(
                            items = shopItemDisplayModels,
                            viewModel = viewModel,
                            selectedPackageIdDelegate = selectedPackageId,
                            onOpenUrl = { url ->
                                onOpenUrl(url)
                            },
                            viewStateDelegate = viewState
                        )
                    ) { invoke(index) }
                }

                // The FAQ entry comes after all product rows and is always added, even when the
                // list is empty.
                item {
                    with(ShopFaqsItem(viewState)) { Content() }
                }

                // Users who already hold a subscription get the way to their subscription overview.
                if (viewState.value.isUpgrade) {
                    item {
                        with(ActiveSubscriptionContent(viewModel)) { invoke() }
                    }
                }

                // Anonymous users get a login prompt below the list
                if (!viewState.value.isUserLoggedIn) {
                    item {
                        // LoginAction(viewModel) supplies the button's click handler.
                        LoginHint(onLogin = LoginAction(viewModel))
                    }
                }
            }
        }
    }
}

/**
 * Asks a logged-out user to log in before buying.
 */
@Composable
private fun LoginHint(onLogin: () -> Unit) {
    // The text and the button stack vertically, centered across the full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.shop_login_hint_text),
            style = MaterialTheme.typography.body1
        )
        CkTertiaryButton(
            text = stringResource(R.string.shop_login_hint_button),
            onClick = onLogin
        )
    }
}
