/*
 * Switches the NavHostController between bottom navigation tabs; each public wrapper delegates to
 * one private helper, so every tab switch uses the same navigation options.
 */
package de.tellero.foundation.navigation.bottomnav

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

fun NavHostController.navigateToSearchBottomNavItem() {
    navigateToBottomNav(CkBottomNavItem.Search)
}

fun NavHostController.navigateToMealplannerBottomNavItem() {
    navigateToBottomNav(CkBottomNavItem.MealPlanner)
}

fun NavHostController.navigateToProfileBottomNavItem() {
    navigateToBottomNav(CkBottomNavItem.Profile)
}

fun NavHostController.navigateToCookbookBottomNavItem() {
    navigateToBottomNav(CkBottomNavItem.Cookbook)
}

/**
 * Null routes and non-tab routes return false.
 */
fun isBottomNavRoute(route: String?): Boolean {
    return route != null && CkBottomNavItem.bottomNavStartRoutes.contains(route)
}

private fun NavHostController.navigateToBottomNav(destination: CkBottomNavItem) {
    navigate(destination.screenRoute, navOptions = bottomNavItemSwitchOptions())
}

/**
 * Pops back to the start destination but keeps it, saving the popped stack so that returning to a
 * tab restores it; single-top avoids stacking a tab that is already on top.
 */
fun NavHostController.bottomNavItemSwitchOptions(): NavOptions = NavOptions.Builder()
    .setPopUpTo(graph.findStartDestination().id, inclusive = false, saveState = true)
    .setLaunchSingleTop(true)
    .setRestoreState(true)
    .build()
