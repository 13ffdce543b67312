/*
 * Navigation destination for the full-size Plus promotion, under the fixed screen route
 * /plus-promotion with no arguments; navigate passes the inherited route to the given
 * NavController.
 */
package de.zendenia.tellero.app.screen.home.dialogs

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class PlusPromotionDialogDestination(
    deepLinks: List<NavDeepLink> = emptyList()
) : CkDestination(deepLinks),
    CkBlockInterstitialDestination {

    override val screenRoute = "/plus-promotion"
    override val arguments = emptyList<NamedNavArgument>()

    fun navigate(navController: NavController) {
        navController.navigate(route)
    }
}
