/*
 * Describes the what's-new dialog as a navigation destination with a fixed route and no arguments.
 */
package de.tellero.components.whatsnew.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink

import de.tellero.foundation.navigation.CkDestination

class WhatsNewDialogDestination(
    deepLinks: List<NavDeepLink> = listOf(),
) : CkDestination(deepLinks = deepLinks) {

    override val screenRoute: String = "/whatsNewDialog"

    override val arguments: List<NamedNavArgument> = listOf()

    /**
     * This extension can only be called within this destination's scope and navigates to the plain
     * route.
     */
    fun NavController.navigate() = navigate(screenRoute)
}
