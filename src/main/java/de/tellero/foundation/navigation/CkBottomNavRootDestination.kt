package de.tellero.foundation.navigation

sealed class CkBottomNavRootDestination(val route: String) {
    data object Home : CkBottomNavRootDestination("/tab-startseite")
    data object Search : CkBottomNavRootDestination("/tab-suche")
    data object MealPlanner : CkBottomNavRootDestination("/tab-wochenplaner")
    data object Cookbook : CkBottomNavRootDestination("/tab-kochbuch")
    data object Profile : CkBottomNavRootDestination("/tab-profil")

    companion object {
        /**
         * This is the lookup list for isBottomNavRootRoute; a new tab object must be added here
         * too.
         */
        internal val bottomNavRootRoutes by lazy {
            // built on first use: the tab objects are subclasses, so they are not yet set while this class initialises
            listOf(
                Home.route,
                Search.route,
                MealPlanner.route,
                Cookbook.route,
                Profile.route
            )
        }
    }
}

/**
 * Checks whether this route is one of the bottom navigation root routes.
 */
fun String.isBottomNavRootRoute(): Boolean {
    // Only an exact string match counts; a route with arguments or a trailing slash does not.
    return CkBottomNavRootDestination.bottomNavRootRoutes.contains(this)
}
