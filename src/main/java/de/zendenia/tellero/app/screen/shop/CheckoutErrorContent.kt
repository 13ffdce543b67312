/*
 * Shows the checkout error screen inside an animated-visibility scope, passing the current view
 * state's purchase error and the support callback straight through.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun AnimatedVisibilityScope.CheckoutErrorContent(
    viewState: State<ShopViewState>,
    onContactSupport: () -> Unit,
) {
    CheckoutErrorScreen(
        errors = viewState.value.purchaseError,
        onContactSupport = onContactSupport,
    )
}
