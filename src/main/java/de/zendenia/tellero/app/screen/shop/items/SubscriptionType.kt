/*
 * Distinguishes monthly from annual subscriptions and gives each a localized label for Compose
 * screens.
 */
package de.zendenia.tellero.app.screen.shop.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.zendenia.R

enum class SubscriptionType {
    MONTHLY, ANNUAL;

    /**
     * Callable only from composable code, because stringResource reads resources from the current
     * composition.
     */
    @Composable
    fun getDescription() = when (this) {
        MONTHLY -> stringResource(R.string.subscription_monthly)
        ANNUAL -> stringResource(R.string.subscription_annual)
    }
}
