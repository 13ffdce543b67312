/*
 * Renders the subscription screen body as the content of an animated visibility block, reading a
 * shared MySubscriptionViewState through a Compose State. When there are no subscription display
 * models, it shows a centred button that opens the shop with showMonthly set to false. Otherwise
 * it lays out a lazy list of subscription items followed by optional footer, upgrade and Plus
 * tiles. The shop, URL and Plus landing page callbacks are handed to those tiles rather than
 * handled here.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R

/**
 * Implements the composable function type, so an instance can be passed directly as content, and
 * the State is read inside invoke so changes to its value cause recomposition.
 */
internal class MySubscriptionAnimatedContent(
    private val paddingValues: PaddingValues,
    private val viewState: State<MySubscriptionViewState>,
    private val onOpenShop: (showMonthly: Boolean) -> Unit,
    private val isWithBottomNav: Boolean,
    private val onOpenUrl: (String) -> Unit,
    private val onOpenPlusLandingPage: () -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // An empty list replaces the whole list layout with the call to action.
        if (viewState.value.subscriptionDisplayModels.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                CkPrimaryButton(
                    text = stringResource(R.string.subscription_action_new_subscription),
                    onClick = { onOpenShop(false) }
                )
            }
        } else {
            // This is the list's content padding, so it scrolls with the items, separate from the
            // outer paddingValues applied to the Column; the larger navigation bar bottom value is
            // used only when isWithBottomNav is false.
            val padding = PaddingValues(
                start = Dimens.padding_Grid,
                top = Dimens.defaultPadding,
                end = Dimens.padding_Grid,
                bottom =
                if (isWithBottomNav) Dimens.defaultPadding
                else Dimens.defaultPaddingWithNavigationBar
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // On tablets the list is capped at getGridTileWidth(6, Dimens.padding_Grid) and
                // centred by the Column; elsewhere it fills the width.
                Box(
                    modifier =
                        if (isTablet()) Modifier.widthIn(max = getGridTileWidth(6, Dimens.padding_Grid))
                        else Modifier.fillMaxWidth()
                        ,
                    contentAlignment = Alignment.TopStart
                ) {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        contentPadding = padding,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The item count is the list size, and each row's content comes from
                        // subscriptionItemContent() called with the list as receiver.
                        with(viewState.value.subscriptionDisplayModels) {
                            items(
                                count = size,
                                itemContent = subscriptionItemContent()
                            )
                        }

                        // The footer tiles appear only for non-null texts, always after the
                        // subscriptions, in this order: upgrade text, footer text, Plus tile.
                        viewState.value.footerUpgradeText?.let {
                            item { footerUpgradeTile(it, onOpenUrl) }
                        }

                        viewState.value.footerText?.let {
                            item { footerTile(it, onOpenUrl) }
                        }

                        if (viewState.value.shouldShowPlusUpgradeTile) {
                            item {
                                // The tile receives the State itself rather than a read value.
                                plusUpgradeTile(
                                    onOpenShop = onOpenShop,
                                    onOpenPlusLandingPage = onOpenPlusLandingPage,
                                    viewState = viewState
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
