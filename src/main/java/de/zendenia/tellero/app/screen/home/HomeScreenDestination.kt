/*
 * Defines the home destination at the root route "/" with no navigation arguments, reached through
 * the deep links given at construction.
 */
package de.zendenia.tellero.app.screen.home

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import de.tellero.foundation.navigation.CkDestination

class HomeScreenDestination(deepLinks: List<NavDeepLink>) : CkDestination(deepLinks) {

    override val screenRoute: String = "/"
    override val arguments: List<NamedNavArgument> = emptyList()
}
