/*
 * Picks the navigation graph that the main screen hosts: once the out-of-support doomsday
 * condition holds, only the out-of-support graph is shown; otherwise the regular graph is shown,
 * with its plus option following the new meal planner flag.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CkNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.OutOfSupportNavigation

/**
 * Content of this screen
 */
@Composable
internal fun MainNavigationContent(
    navController: NavHostController,
    state: State<MainViewModel.MainViewState>,
) {
    // The condition is read again on each recomposition, which swaps the whole graph on the same
    // controller.
    if (state.value.isOutOfSupportDoomsDay()) {
        OutOfSupportNavigation(navController = navController)
    } else {
        CkNavigation(navController = navController, plusEnabled = state.value.isNewMealPlannerEnabled)
    }
}
