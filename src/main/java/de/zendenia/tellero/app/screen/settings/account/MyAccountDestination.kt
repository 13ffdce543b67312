/*
 * Defines the my-account screen's fixed route with no arguments. It also implements the
 * CkBlockInterstitialDestination interface.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class MyAccountDestination : CkDestination(), CkBlockInterstitialDestination {
    override val screenRoute = "/mein-account"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * This is a member extension, so callers need a MyAccountDestination in scope, for example
     * through with.
     */
    fun NavHostController.navigate() = navigate(screenRoute)
}
