/*
 * Declares the navigation destination for the terms comparison PDF screen at route
 * "/agb-vergleich", with no arguments and the CkBlockInterstitialDestination marker.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class AgbPdfWebViewDestination : CkDestination(emptyList()),
    CkBlockInterstitialDestination {
    override val screenRoute: String = "/agb-vergleich"
    override val arguments: List<NamedNavArgument> = listOf()

    /**
     * Navigates to the bare screenRoute; with no declared arguments there are no placeholders to
     * fill.
     */
    fun NavController.navigate() {
        navigate(screenRoute)
    }
}
