/*
 * Navigation destination for the Plus web content screen, reached through a fixed route that
 * carries one string argument, the page URL. Callers use the NavController extension, which builds
 * the route with RouteBuilder, and the view model reads the value back under the same argument
 * name.
 */
package de.zendenia.tellero.app.screen.pluswebcontent

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.tellero.foundation.navigation.extensions.encodeStringParam

class PlusWebContentDestination : CkDestination(), CkBlockInterstitialDestination {
    override val screenRoute: String = "/plus/web-content"

    override val arguments: List<NamedNavArgument> = listOf(urlArg)

    /**
     * This is a member extension, so it can be called only where this destination is in scope as a
     * receiver.
     */
    fun NavController.navigate(url: String) {
        navigate(
            buildRouteToNavigate(
                screenRoute, RouteBuilder.DestinationParam(
                    value = url.encodeStringParam(),
                    namedNavArgument = urlArg
                )
            )
        )
    }

    companion object {
        /**
         * Shared by arguments and by PlusWebContentViewModel, which reads the saved URL under this
         * argument's name.
         */
        val urlArg: NamedNavArgument = navArgument("url") {
            type = NavType.StringType
        }
    }
}
