/*
 * Defines the fixed set of bottom navigation tabs, each pairing a title string resource and an
 * icon drawable with a root destination. Home, Search, MealPlanner and Profile are singletons with
 * no indicator. Cookbook is a class, so each instance carries its own indicator flag. The
 * companion lists the destinations treated as login protected and exposes the Cookbook route.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.tellero.foundation.dsy.R as foundationR
import de.tellero.foundation.navigation.CkBottomNavRootDestination
import de.zendenia.R

sealed class CkBottomNavItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val destination: CkBottomNavRootDestination,
    val hasIndicator: Boolean = false
) {
    data object Home : CkBottomNavItem(R.string.nav_home, R.drawable.ic_home, CkBottomNavRootDestination.Home)
    data object Search : CkBottomNavItem(R.string.nav_search, R.drawable.ic_search, CkBottomNavRootDestination.Search)

    /**
     * As a plain class, two Cookbook instances compare by identity, even with equal flags.
     */
    class Cookbook(
        hasIndicator: Boolean = false
    ) : CkBottomNavItem(
        R.string.nav_cookbook,
        foundationR.drawable.ic_heart_border,
        CkBottomNavRootDestination.Cookbook,
        hasIndicator
    )

    data object MealPlanner : CkBottomNavItem(
        R.string.nav_mealplanner,
        foundationR.drawable.ic_mealplanner,
        CkBottomNavRootDestination.MealPlanner
    )

    data object Profile : CkBottomNavItem(R.string.nav_profile, R.drawable.ic_profile, CkBottomNavRootDestination.Profile)

    companion object {
        /**
         * Holds only Cookbook and MealPlanner; Home, Search and Profile are absent.
         */
        val LoginProtectedDestinations = listOf(
            CkBottomNavRootDestination.Cookbook,
            CkBottomNavRootDestination.MealPlanner
        )
        val CookbookDestinationRoute = CkBottomNavRootDestination.Cookbook.route
    }
}
