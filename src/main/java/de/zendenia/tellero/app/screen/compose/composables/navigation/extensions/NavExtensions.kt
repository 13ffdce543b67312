/*
 * Switches bottom navigation tabs with one shared set of NavOptions. These options pop back to the
 * graph's start destination while saving the popped tab's state, launch single top, and restore
 * any state saved for the target tab. handleTelleroUrl in OpenUrl reuses the same options when a
 * deep link leads into another nested graph.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.extensions

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem

fun NavHostController.navigateToSearchBottomNavItem() =
    navigateToBottomNav(CkBottomNavItem.Search.destination.route)

fun NavHostController.navigateToMealplannerBottomNavItem() =
    navigateToBottomNav(CkBottomNavItem.MealPlanner.destination.route)

fun NavHostController.navigateToProfileBottomNavItem() =
    navigateToBottomNav(CkBottomNavItem.Profile.destination.route)

/**
 * Unlike the other tabs, the cookbook tab passes CookbookDestinationRoute rather than a
 * destination's route.
 */
fun NavHostController.navigateToCookbookBottomNavItem() =
    navigateToBottomNav(CkBottomNavItem.CookbookDestinationRoute)

private fun NavHostController.navigateToBottomNav(route: String) {
    this.navigate(route, bottomNavItemSwitchOptions())
}

internal fun NavHostController.bottomNavItemSwitchOptions(): NavOptions = NavOptions.Builder()
    .setPopUpTo(graph.findStartDestination().id, inclusive = false, saveState = true)
    .setLaunchSingleTop(true)
    .setRestoreState(true)
    .build()
