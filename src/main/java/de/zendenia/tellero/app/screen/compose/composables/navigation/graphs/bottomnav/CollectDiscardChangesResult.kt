/*
 * Feeds the "discard_changes_result" value from a back stack entry's saved state into a
 * RecipeCreateDiscardCollector, and suspends until its coroutine is cancelled because a StateFlow
 * never completes.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel

private suspend fun collectDiscardChangesResult(
    backStackEntry: NavBackStackEntry,
    viewModel: RecipeCreateViewModel,
    navController: NavHostController
) {
    // The flow starts at null, and the collector ignores that value.
    backStackEntry.savedStateHandle.getStateFlow<Boolean?>("discard_changes_result", null)
        .collect(RecipeCreateDiscardCollector(viewModel, navController))
}
