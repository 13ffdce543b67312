/*
 * Shows the Plus card from the current view state's plusCardDisplayModel and forwards the shop and
 * landing-page callbacks to it.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.tellero.foundation.dsy.element.card.subscription.plus.CkPlusCard

internal class SubscriptionPlusCardItem(
    private val onOpenShop: (Boolean) -> Unit,
    private val onOpenPlusLandingPage: () -> Unit,
    private val viewState: State<MySubscriptionViewState>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading viewState.value during composition makes this item recompose when the state
        // changes. The shop callback is always invoked with true.
        CkPlusCard(
            viewState.value.plusCardDisplayModel,
            { onOpenShop(true) },
            onOpenPlusLandingPage
        )
    }
}
