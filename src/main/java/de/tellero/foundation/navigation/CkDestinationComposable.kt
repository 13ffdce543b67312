package de.tellero.foundation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

/**
 * A composable function for a navigation destination within the CkApp.
 *
 * @receiver The [NavGraphBuilder] used to build the navigation graph.
 * @param destination The [CkDestination] representing the destination.
 * @param destinationTransitions The [CkDestinationTransitions] defining the transitions for the destination.
 * @param content The composable content for the destination.
 */
fun NavGraphBuilder.ckDestination(
    destination: CkDestination,
    destinationTransitions: CkDestinationTransitions = CkDestinationTransitions.DefaultDestinationTransitions,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Route and arguments both come from navArguments, so every appended extra arg is also
    // declared to the graph.
    composable(
        route = destination.route,
        arguments = destination.navArguments,
        deepLinks = destination.deepLinks,
        enterTransition = destinationTransitions.enterTransition,
        exitTransition = destinationTransitions.exitTransition,
        popEnterTransition = destinationTransitions.popEnterTransition,
        popExitTransition = destinationTransitions.popExitTransition,
        content = content
    )
}

/**
 * A composable function for a dialog-style destination within the CkApp.
 *
 * @receiver The [NavGraphBuilder] used to build the navigation graph.
 * @param destination The [CkDestination] representing the destination.
 * @param dialogProperties The [DialogProperties] that define the behavior of the dialog.
 * @param content The composable content for the dialog.
 */
fun NavGraphBuilder.ckDialogDestination(
    destination: CkDestination,
    dialogProperties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    ),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // Dialog destinations take no transitions; only dialogProperties apply. The default turns off
    // platform default width, so the content sets its own size, and back press or an outside tap
    // dismisses it.
    dialog(
        route = destination.route,
        arguments = destination.navArguments,
        deepLinks = destination.deepLinks,
        dialogProperties = dialogProperties,
        content = content
    )
}

/**
 * A composable function that selects whether to display a destination as a Dialog
 * or as a fullscreen navigation destination based on the [adaptive] flag.
 *
 * @receiver The [NavGraphBuilder] used to build the navigation graph.
 * @param destination The [CkDestination] representing the navigation destination.
 * @param adaptive A [Boolean] flag that selects the presentation:
 *                 - `true`: presents the destination as a Dialog using [dialogProperties].
 *                 - `false`: presents the destination fullscreen using [destinationTransitions].
 * @param destinationTransitions The [CkDestinationTransitions] defining the transitions for the destination.
 * @param dialogProperties The [DialogProperties] that define the behavior of the optional dialog.
 * @param content The composable content for the destination.
 */
fun NavGraphBuilder.ckResponsiveDestination(
    destination: CkDestination,
    adaptive: Boolean,
    destinationTransitions: CkDestinationTransitions = CkDestinationTransitions.DefaultDestinationTransitions,
    dialogProperties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    ),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // adaptive is read once, when the graph is built; the same route is registered either as a
    // dialog or as a full screen, never both.
    if (adaptive) ckDialogDestination(
        destination,
        dialogProperties,
        content
    ) else ckDestination(
        destination = destination,
        destinationTransitions = destinationTransitions
    ) {
        // This is wrapped in a lambda because ckDestination's content has an AnimatedContentScope
        // receiver that this content does not take, so the scope is dropped.
        content(it)
    }
}
