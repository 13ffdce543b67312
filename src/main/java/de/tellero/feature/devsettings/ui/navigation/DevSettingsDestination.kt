/*
 * Defines the dev settings destination: a fixed route with no arguments, plus a way to navigate to
 * it.
 */
package de.tellero.feature.devsettings.ui.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

object DevSettingsDestination : CkDestination(), CkBlockInterstitialDestination {

    override val screenRoute: String = "/dev-einstellungen"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * As a member extension, this is callable only inside a DevSettingsDestination scope, such as
     * with(DevSettingsDestination).
     */
    fun NavHostController.navigate() {
        navigate(screenRoute)
    }
}
