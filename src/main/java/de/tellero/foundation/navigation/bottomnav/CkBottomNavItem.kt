/*
 * Defines the five bottom navigation tabs, each pairing a string resource title, a drawable icon
 * and a route. The companion's route lists are built lazily on first access from the objects'
 * screenRoute values, so each route is defined in one place.
 */
package de.tellero.foundation.navigation.bottomnav

import de.tellero.foundation.navigation.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * hasIndicator defaults to false, and no tab here overrides it.
 */
sealed class CkBottomNavItem(
    val title: Int,
    val icon: Int,
    val screenRoute: String,
    val hasIndicator: Boolean = false
) {
    data object Home : CkBottomNavItem(
        title = R.string.nav_home,
        icon = R.drawable.ic_home,
        screenRoute = "/tab-startseite",
    )

    data object Search : CkBottomNavItem(
        title = R.string.nav_search,
        icon = R.drawable.ic_search,
        screenRoute = "/tab-suche",
    )

    data object MealPlanner : CkBottomNavItem(
        title = R.string.nav_mealplanner,
        icon = R.drawable.ic_mealplanner,
        screenRoute = "/tab-wochenplaner",
    )

    data object Cookbook : CkBottomNavItem(
        title = R.string.nav_cookbook,
        icon = R.drawable.ic_cookbook,
        screenRoute = "/tab-kochbuch",
    )

    data object Profile : CkBottomNavItem(
        title = R.string.nav_profile,
        icon = R.drawable.ic_profile,
        screenRoute = "/tab-profil",
    )

    companion object {
        /**
         * Only the cookbook and meal planner routes are in this list; home, search and profile are
         * not.
         */
        val LoginProtectedScreenRoutes: List<String> by lazy {
            listOf(
                Cookbook.screenRoute,
                MealPlanner.screenRoute
            )
        }

        /**
         * Holds all five tab routes; isBottomNavRoute checks membership against it.
         */
        val bottomNavStartRoutes: ImmutableList<String> by lazy {
            persistentListOf(
                Home.screenRoute,
                Search.screenRoute,
                MealPlanner.screenRoute,
                Cookbook.screenRoute,
                Profile.screenRoute
            )
        }
    }
}
