/*
 * Builds the meal planner paywall data from AppState: the login status plus the Plus yearly sale
 * price and regular price, and both prices are null when no sale is active.
 */
package de.zendenia.tellero.app.screen.mealplanner

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.shop.plusPricePerYear
import de.zendenia.tellero.app.redux.shop.plusPricePerYearNonSale
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn

data class MealPlannerPaywallInfo(
    val isLoggedIn:    Boolean,
    val salePrice:     String?,
    val defaultPrice:  String?
) {

    companion object {

        fun map(appState: AppState): MealPlannerPaywallInfo {
            val saleConfig = appState.selectPlusSaleConfiguration()

            // Without an active sale, only the login state is filled in and the store products are
            // never read.
            if (!saleConfig.isActive) return MealPlannerPaywallInfo(appState.selectIsUserLoggedIn(), null, null)

            val products = appState.selectStoreProducts()

            // The configured discount percentage is passed to plusPricePerYear only when the
            // discount test is enabled; otherwise null is passed.
            val overWrittenSalePercentage =
                if (appState.selectIsDiscountTestEnabled())
                    saleConfig.activeDiscountPercentage
                else
                    null

            // Both prices stay null while the store products have no result.
            return MealPlannerPaywallInfo(
                isLoggedIn = appState.selectIsUserLoggedIn(),
                salePrice = products.result?.plusPricePerYear(overWrittenSalePercentage),
                defaultPrice = products.result?.plusPricePerYearNonSale()
            )
        }
    }
}
