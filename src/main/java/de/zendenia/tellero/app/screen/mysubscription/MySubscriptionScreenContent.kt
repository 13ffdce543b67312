/*
 * Renders the subscription screen body from the current MySubscriptionViewState, choosing between
 * an empty-state button and a scrollable list. The list shows one tile per subscription display
 * model, then an optional upgrade text, an optional footer text and an optional Plus upgrade tile,
 * always in that order. Reading viewState.value during composition means the layout is rebuilt
 * whenever the state changes. The callbacks are passed straight through to the child items, which
 * start navigation or open links.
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
import androidx.compose.foundation.lazy.items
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
 * Shows a button to start a new subscription when there are no subscriptions,
 * otherwise the subscription details with optional footers and upgrade tile.
 */
class MySubscriptionScreenContent(
    private val paddingValues: PaddingValues,
    private val viewState: State<MySubscriptionViewState>,
    private val onOpenShop: (Boolean) -> Unit,
    private val isWithBottomNav: Boolean,
    private val onOpenUrl: (String) -> Unit,
    private val onOpenPlusLandingPage: () -> Unit
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so callers must invoke it inside such a
     * scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // An empty subscription list switches the whole screen to the empty state, even if footer
        // texts or the Plus flag are set.
        if (viewState.value.subscriptionDisplayModels.isEmpty()) {
            // The box fills the screen and centres the button, with the outer padding applied.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                // The empty-state button calls onOpenShop with false, whereas the Plus card
                // receives the callback itself and decides its own argument.
                CkPrimaryButton(
                    text = stringResource(R.string.subscription_action_new_subscription),
                    onClick = { onOpenShop(false) }
                )
            }
        } else {
            // The column centres the width-limited box horizontally, so on tablets the list sits
            // in the middle of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.then(
                        // Tablets limit the width to a grid tile
                        if (isTablet()) {
                            Modifier.widthIn(max = getGridTileWidth(itemSpan = 6, horizontalPadding = Dimens.padding_Grid))
                        } else {
                            Modifier.fillMaxWidth()
                        }
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The list scrolls on its own, and its content padding adds grid-aligned side
                    // spacing and a 24 dp gap between items.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(
                            start = Dimens.padding_Grid,
                            top = Dimens.defaultPadding,
                            end = Dimens.padding_Grid,
                            bottom = if (isWithBottomNav) {
                                Dimens.defaultPadding
                            } else {
                                // Without a bottom navigation bar, the bottom padding uses the
                                // value that accounts for the system navigation bar.
                                Dimens.defaultPaddingWithNavigationBar
                            }
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
                    ) {
                        // Adds one MySubscriptionTile per display model, in list order, ahead of
                        // all footer items.
                        items(viewState.value.subscriptionDisplayModels) { item ->
                            MySubscriptionTile(item)
                        }

                        // A null upgrade text adds no item, so the list stays without that footer.
                        viewState.value.footerUpgradeText?.let { footerUpgradeText ->
                            item {
                                with(UpgradeTextItem(footerUpgradeText, onOpenUrl)) { Content() }
                            }
                        }

                        // Like the upgrade text, a null footer text adds no item.
                        viewState.value.footerText?.let { footerText ->
                            item {
                                with(FooterTextItem(footerText, onOpenUrl)) { Content() }
                            }
                        }

                        if (viewState.value.shouldShowPlusUpgradeTile) {
                            item {
                                // PlusCardItem receives the State itself rather than a snapshot,
                                // so it can read the current values when it composes.
                                with(PlusCardItem(onOpenShop, onOpenPlusLandingPage, viewState)) { Content() }
                            }
                        }
                    }
                }
            }
        }
    }
}
