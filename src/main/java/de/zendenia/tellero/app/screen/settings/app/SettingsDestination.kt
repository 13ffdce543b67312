/*
 * Declares the settings screen as a navigation destination with a fixed route and no arguments. It
 * also adds a NavHostController extension that opens that route.
 */
package de.zendenia.tellero.app.screen.settings.app

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class SettingsDestination(
    deepLinks: List<NavDeepLink> = emptyList()
) : CkDestination(deepLinks), CkBlockInterstitialDestination {
    override val screenRoute = "/meine-einstellungen"
    override val arguments = emptyList<NamedNavArgument>()

    /**
     * This is a member extension, so it can only be called where a SettingsDestination is in
     * scope.
     */
    fun NavHostController.navigate() {
        this.navigate(screenRoute)
    }
}
