/*
 * Renders recipe content with a Plus paywall layered over it. The outer Box stacks its children,
 * so the Column is drawn on top of the content that the caller passes in. Inside the Column, a
 * gradient leads into a surface-colored area holding the paywall tile. The display model supplies
 * the card data and the login state and handler, while the shop and learn-more actions come in as
 * parameters.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.elements.CkGradient
import de.zendenia.tellero.app.screen.compose.composables.tiles.CkPlusPaywallTile

@Composable
fun RdsPlusPaywall(
    displayModel: RdsPlusPaywallDisplayModel,
    contentBehindPaywall: @Composable () -> Unit,
    onOpenPlusLandingPage: () -> Unit,
    onOpenShop: () -> Unit,
) {
    // With TopStart alignment, the content and the overlay Column both start at the same top-left
    // corner.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // This is drawn first, so the later Column paints over it instead of being hidden beneath
        // it.
        contentBehindPaywall()

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gradient fading the content behind the paywall into the surface color
            CkGradient(
                gradientAlignment = Alignment.BottomCenter,
                height = Dimens.paywallGradientHeight,
            )

            // Surface-colored background directly under the gradient
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface),
                contentAlignment = Alignment.Center
            ) {
                // The tile's "learn more" action opens the Plus landing page.
                CkPlusPaywallTile(
                    plusCardDisplayModel = displayModel.plusCardDisplayModel,
                    onOpenShop = onOpenShop,
                    onLearnMore = onOpenPlusLandingPage,
                    onLogin = displayModel.onLoginClick,
                    isAppLoginDialogEnabled = displayModel.isLoggedIn,
                )
            }
        }
    }
}
