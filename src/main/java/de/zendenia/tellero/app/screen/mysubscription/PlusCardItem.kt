/*
 * Draws the Plus card inside a lazy list item, reading its display model from the current view
 * state and forwarding the card's two actions to the given callbacks.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.tellero.foundation.dsy.element.card.subscription.plus.CkPlusCard

internal class PlusCardItem(
    private val onOpenShop: (Boolean) -> Unit,
    private val onOpenPlusLandingPage: () -> Unit,
    private val viewState: State<MySubscriptionViewState>
) {

    @Composable
    fun LazyItemScope.Content() {
        with(viewState.value) {
            // The shop action always calls onOpenShop with true.
            CkPlusCard(
                displayModel = plusCardDisplayModel,
                onOpenShop = { onOpenShop(true) },
                onReadMoreClickNavigation = onOpenPlusLandingPage
            )
        }
    }
}
