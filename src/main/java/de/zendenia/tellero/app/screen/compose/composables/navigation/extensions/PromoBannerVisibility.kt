package de.zendenia.tellero.app.screen.compose.composables.navigation.extensions

import androidx.navigation.NavDestination
import de.tellero.feature.mealplanner.ui.navigation.MealPlannerNavigationCommon
import de.tellero.feature.shop.navigation.isPlusLandingPageRoute
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation

/**
 * The PlusPromo Banner should be shown on every page besides the shop and paywall
 */
fun NavDestination?.showPlusPromoBanner(): Boolean {
    // Returns false when there is no destination or it has no route; the shop, plus promotion
    // dialog, meal planner benefits and any plus landing page route also hide the banner, and
    // every other route shows it.
    return when (val route = this?.route) {
        null -> false
        CommonNavigation.shop.route,
        CommonNavigation.plusPromotionDialog.route,
        MealPlannerNavigationCommon.mealPlannerBenefits.route -> false

        else -> !isPlusLandingPageRoute(route)
    }
}
