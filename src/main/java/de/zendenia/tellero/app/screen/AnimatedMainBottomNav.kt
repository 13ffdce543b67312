/*
 * Shows or hides the main bottom navigation bar whenever the current destination changes, and
 * draws it with a short expand-and-fade animation. A LaunchedEffect keyed on the destination
 * writes the shared showBottomNav flag, which AnimatedVisibility here and MainSnackbarHost both
 * read. The bar's items and its enabled state come from the main view state.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hierarchy
import de.tellero.foundation.navigation.extensions.isDialog
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNav

/**
 * bottomNavHost and logic to show/hide when destination has changed
 */
@Composable
internal fun AnimatedMainBottomNav(
    currentDestination: NavDestination?,
    showBottomNav: MutableState<Boolean>,
    state: State<MainViewModel.MainViewState>,
    navController: NavHostController,
) {
    // The effect restarts only when currentDestination changes, so a change to bottomNavItems
    // alone does not re-evaluate visibility.
    LaunchedEffect(currentDestination) {
        // Dialog destinations leave the flag untouched, so the bar keeps the visibility of the
        // screen beneath the dialog.
        if (!currentDestination.isDialog()) {
            when {
                // An explicit hide wins over any match with a bottom nav item.
                currentDestination.hideBottomNav() -> showBottomNav.value = false
                else -> {
                    // The bar is shown only if the destination or any of its parent graphs has the
                    // route of an item, so a nested screen inside an item's graph keeps the bar; a
                    // null destination or an empty item list gives false.
                    showBottomNav.value = state.value.bottomNavItems
                        .any { bottomNavItem ->
                            currentDestination?.hierarchy?.any {
                                it.route == bottomNavItem.destination.route
                            } ?: false
                        }
                }
            }
        }
    }

    // Both the enter and the exit animation last 100 ms.
    AnimatedVisibility(
        visible = showBottomNav.value,
        enter = expandVertically(animationSpec = tween(100)) + fadeIn(animationSpec = tween(100)),
        exit = shrinkVertically(animationSpec = tween(100)) + fadeOut(animationSpec = tween(100))
    ) {
        // The bar is disabled only when showOutOfSupport and the doomsday check are both true.
        CkBottomNav(
            navController = navController,
            currentDestination = currentDestination,
            bottomNavItems = state.value.bottomNavItems,
            enabled = !state.value.showOutOfSupport || !state.value.isOutOfSupportDoomsDay()
        )
    }
}
