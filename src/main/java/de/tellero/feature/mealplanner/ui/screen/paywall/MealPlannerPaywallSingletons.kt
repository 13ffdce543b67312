/*
 * Holds shared composable lambdas for the meal planner paywall: a plus-badge icon, and renderings
 * of paywall variants A and B. Both variant lambdas pass the same fixed logged-out info and no-op
 * callbacks, so they show static content only.
 */
package de.tellero.feature.mealplanner.ui.screen.paywall

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import de.tellero.foundation.dsy.R

object MealPlannerPaywallSingletons {
    /**
     * Color.Unspecified keeps the drawable's own colors instead of tinting it, and the icon fills
     * its parent.
     */
    internal val lambda1: @Composable (String) -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.logo_plus_badge),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified
        )
    }

    /**
     * Uses inputs identical to lambda3, so comparing the two shows only the layout difference
     * between variants A and B.
     */
    val lambda2 = @Composable {
        MealPlannerPaywallA(
            info = MealPlannerPaywallInfo(
                isLoggedIn = false,
                salePrice = "€29,99€",
                defaultPrice = "49,99 €",
            ),
            onOpenShop = {},
            onOpenLandingPage = {},
            onLoginClick = {}
        )
    }

    val lambda3 = @Composable {
        MealPlannerPaywallB(
            info = MealPlannerPaywallInfo(
                isLoggedIn = false,
                salePrice = "€29,99€",
                defaultPrice = "49,99 €",
            ),
            onOpenShop = {},
            onOpenLandingPage = {},
            onLoginClick = {}
        )
    }
}
