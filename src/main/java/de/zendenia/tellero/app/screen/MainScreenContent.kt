/*
 * Decides whether the bottom navigation bar is visible for the current destination and draws it
 * with a short expand-and-fade animation. The visibility flag lives in a MutableState owned by the
 * caller, so it carries over between destinations. The bar's items come from the view state.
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

class MainScreenContent(
    private val currentDestination: NavDestination?,
    private val showBottomNav: MutableState<Boolean>,
    private val viewState: State<MainViewModel.MainViewState>,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke() {
        // Runs again only when the destination changes. On a dialog destination the flag is left
        // as it was, so the bar keeps the state it had for the screen underneath.
        LaunchedEffect(currentDestination) {
            if (!currentDestination.isDialog()) {
                showBottomNav.value = if (currentDestination.hideBottomNav()) {
                    false
                } else {
                    // The bar shows when any item's route matches the destination or one of its
                    // parents in the hierarchy. For example, a nested screen under a tab's route
                    // still shows the bar. A null destination makes the comparison false, which
                    // hides the bar.
                    viewState.value.bottomNavItems.any { item ->
                        currentDestination?.hierarchy?.any { it.route == item.destination.route } == true
                    }
                }
            }
        }
        // Enter and exit each combine a vertical size change with a fade, and both run for 100 ms.
        AnimatedVisibility(
            visible = showBottomNav.value,
            enter = expandVertically(animationSpec = tween(100)) + fadeIn(animationSpec = tween(100)),
            exit = shrinkVertically(animationSpec = tween(100)) + fadeOut(animationSpec = tween(100)),
        ) {
            CkBottomNav(
                navController = navController,
                currentDestination = currentDestination,
                bottomNavItems = viewState.value.bottomNavItems,
            )
        }
    }
}
