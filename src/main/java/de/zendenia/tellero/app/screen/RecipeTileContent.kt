package de.zendenia.tellero.app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

/**
 * The navigation content, placed inside the recipe tile callbacks so that every tile of every
 * screen uses them.
 */
internal class RecipeTileContent(
    private val navController: NavHostController,
    private val viewState: State<MainViewModel.MainViewState>,
) {
    @Composable
    operator fun invoke() {
        MainNavigationContent(navController = navController, state = viewState)
    }
}
