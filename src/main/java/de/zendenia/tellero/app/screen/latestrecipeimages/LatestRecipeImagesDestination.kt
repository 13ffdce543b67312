/*
 * Navigation destination for the latest recipe images screen, reached at a fixed route with no
 * arguments.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink

import de.tellero.foundation.navigation.CkDestination

class LatestRecipeImagesDestination(
    deepLinks: List<NavDeepLink> = listOf()
) : CkDestination(deepLinks) {

    override val screenRoute: String
        get() = "/rezeptbilder"
    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * A member extension, so callers need the destination in scope, for example with(destination)
     * { navController.navigate() }.
     */
    fun NavController.navigate() {
        this.navigate(screenRoute)
    }
}
