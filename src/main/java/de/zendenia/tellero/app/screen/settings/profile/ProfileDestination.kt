/*
 * Defines the profile screen's navigation destination: a fixed route, no arguments, and any deep
 * links handed on to CkDestination.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.CkDestination

class ProfileDestination(
    val deeplinks: List<NavDeepLink> = emptyList()
) : CkDestination(deeplinks) {
    override val screenRoute = "/user/profil"
    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * Member extension, so it can only be called where a ProfileDestination is in scope as a
     * receiver.
     */
    fun NavHostController.navigate() = navigate(screenRoute)
}
