/*
 * Declares the argument-free route of the archive screen, opened through the navigate extension.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination

class RecipeOfTheDayArchiveDestination : CkDestination() {
    override val screenRoute: String = "/rezept-des-tages-archiv"
    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * This is a member extension, so callers need the destination in scope, e.g. with(destination)
     * { navController.navigate() }.
     */
    fun NavHostController.navigate() {
        navigate(screenRoute)
    }
}
