/*
 * Turns a navigation host controller into a callback that forwards each received author
 * destination info to navigateToAuthorDestination.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class RecipeNavigateToAuthor4(val navController: NavHostController) : (AuthorDestinationInfo) -> Unit {
    override fun invoke(it: AuthorDestinationInfo) { return navController.navigateToAuthorDestination(it) }
}
