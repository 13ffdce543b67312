/*
 * Describes the navigation route for the update info screen, which carries one boolean argument
 * telling the screen whether confirmation may be postponed.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class AgbUpdateInfoDestination : CkDestination(emptyList()), CkBlockInterstitialDestination {
    override val screenRoute: String = "/agb-updateinfo"

    override val arguments = listOf(canDelayArg)

    /**
     * This is a member extension, so it can only be called within this destination's scope. The
     * flag is encoded into the route under the canDelayConfirmation argument.
     */
    fun NavController.navigate(canDelay: Boolean) =
        navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(canDelay, canDelayArg),
            )
        )

    companion object {

        val canDelayArg = navArgument("canDelayConfirmation") {
            type = NavType.BoolType
        }
    }
}
