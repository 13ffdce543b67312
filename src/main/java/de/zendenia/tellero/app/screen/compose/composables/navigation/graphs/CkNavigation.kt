package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.cookbookNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.homeNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.profileNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.searchNavigation

val ckNavigationStartDestination = CkBottomNavItem.Home.destination.route

/**
 * Compose navigation graph setup.
 *
 * @param navController a non null counterpart to control a navigation action.
 * @param plusEnabled is set if the current user is a plus user.
 */
@Composable
fun CkNavigation(
    navController: NavHostController,
    plusEnabled: Boolean
) {
    // Read here during composition because the builder lambda is not composable; a change reaches
    // the graphs through the remember keys.
    val isTablet = isTablet()

    // Keyed on every input the builders read, so the graph is rebuilt only when one of them
    // changes; a new lambda on each recomposition would make NavHost create the graph again every
    // time.
    val navigationSetup: NavGraphBuilder.() -> Unit = remember(navController, plusEnabled, isTablet) {
        {
            homeNavigation(navController)
            searchNavigation(navController)
            mealPlannerNavigation(navController, plusEnabled, isTablet)
            cookbookNavigation(navController, isTablet)
            profileNavigation(navController)

            recipeNavigation(navController)
            commonNavigation(navController, isTablet)
        }
    }

    NavHost(
        navController = navController,
        startDestination = ckNavigationStartDestination,
        builder = navigationSetup
    )
}

/**
 * Graph for devices whose Android version is no longer supported on doomsday: only the home
 * destination, which shows the out-of-support notice.
 */
@Composable
fun OutOfSupportNavigation(navController: NavHostController) {
    NavHost(
        navController = navController,
        startDestination = ckNavigationStartDestination,
    ) {
        homeNavigation(navController, isDoomsDay = true)
    }
}
