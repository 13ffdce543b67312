/*
 * Declares the imprint screen's navigation destination: a fixed route with no arguments, plus a
 * NavHostController extension that navigates to that route.
 */
package de.zendenia.tellero.app.screen.legal.imprint

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class ImprintDestination : CkDestination(), CkBlockInterstitialDestination {
    override val screenRoute: String = "/impressum"

    override val arguments: List<NamedNavArgument> = emptyList()

    fun NavHostController.navigate() {
        navigate(screenRoute)
    }
}
