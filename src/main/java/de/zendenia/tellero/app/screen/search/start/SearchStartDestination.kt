/*
 * Navigation destination for the search start screen, reached by the route "/suche" with no
 * arguments and, by default, no deep links.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import de.tellero.foundation.navigation.CkDestination

class SearchStartDestination(deepLinks: List<NavDeepLink> = emptyList()) :
    CkDestination(deepLinks) {

    override val screenRoute = "/suche"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()
}
