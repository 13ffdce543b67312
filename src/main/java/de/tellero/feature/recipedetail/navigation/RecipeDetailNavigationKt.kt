/*
 * Registers the video player and short video screens in a navigation graph, each with a Hilt view
 * model; back presses pop the host controller, and shop or recipe openings go to caller-supplied
 * lambdas.
 */
package de.tellero.feature.recipedetail.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import de.tellero.feature.recipedetail.shortvideo.ShortVideoScreen
import de.tellero.feature.recipedetail.shortvideo.ShortVideoViewModel
import de.tellero.feature.recipedetail.video.VideoPlayerScreen
import de.tellero.feature.recipedetail.video.VideoPlayerViewModel
import de.tellero.foundation.navigation.ckDestination

fun NavGraphBuilder.recipeDetailNavigation(
    navController: NavHostController,
    onOpenShop: () -> Unit,
    onOpenRecipe: (recipeId: String) -> Unit,
) {
    // Uses the same object held by RecipeDetailNavigation, so the route registered here matches
    // the one callers navigate to.
    ckDestination(RecipeDetailNavigation.videoPlayer) {
        val viewModel = hiltViewModel<VideoPlayerViewModel>()
        VideoPlayerScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() },
            onOpenShop = onOpenShop,
        )
    }

    ckDestination(RecipeDetailNavigation.shortVideos) {
        val viewModel = hiltViewModel<ShortVideoViewModel>()
        // Opening another recipe is handed up to the caller, since this graph registers no recipe
        // screen of its own.
        ShortVideoScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() },
            onOpenRecipe = onOpenRecipe
        )
    }
}
