/*
 * Describes a navigation destination for one inspiration content type, with no navigation
 * arguments and optional deep links handed to CkDestination.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink

import de.tellero.foundation.navigation.CkDestination
import de.zendenia.tellero.app.redux.inspiration.InspirationState

open class InspirationDestination(
    contentType: InspirationState.ContentType,
    deeplinks: List<NavDeepLink> = emptyList()

) : CkDestination(deeplinks) {

    /**
     * Subclasses may override this.
     */
    override val screenRoute: String = "/rezepte/${contentType.value}"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * Navigates to route, which comes from CkDestination.
     */
    fun navigate(navController: NavController) = navController.navigate(route)
}
