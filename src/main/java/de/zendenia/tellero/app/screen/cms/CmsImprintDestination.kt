/*
 * Describes a navigation destination with no arguments and a fixed route, plus an extension that
 * navigates a host controller there.
 */
package de.zendenia.tellero.app.screen.cms

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination

class CmsImprintDestination : CkDestination() {
    override val arguments: List<NamedNavArgument> = listOf()
    override val screenRoute: String = "/cms-imprint"

    fun NavHostController.navigate() = this.navigate(route)
}
