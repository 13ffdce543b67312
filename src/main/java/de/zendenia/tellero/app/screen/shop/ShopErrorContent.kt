/*
 * Shows the shop error screen, whose retry action calls the view model's loadStoreProducts again.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
internal fun AnimatedVisibilityScope.ShopErrorContent(
    viewModel: ShopViewModel,
) {
    ShopErrorScreen(
        onRetry = viewModel::loadStoreProducts
    )
}
