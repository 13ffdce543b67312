/*
 * Declares the navigation destination for the terms screen at route "/agb". It takes no arguments
 * and carries the CkBlockInterstitialDestination marker.
 */
package de.zendenia.tellero.app.screen.legal.agb

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class AgbDestination : CkDestination(emptyList()),
    CkBlockInterstitialDestination {
    override val screenRoute: String = "/agb"
    override val arguments: List<NamedNavArgument> = listOf()

    /**
     * This is an extension on NavController, so it must be called with a NavController as
     * receiver. It navigates to the route inherited from CkDestination.
     */
    fun NavController.navigate() {
        navigate(route)
    }
}
