/*
 * Declares the dev settings route with no arguments, marks it as blocking interstitials, and
 * navigates to it by its bare route string.
 */
package de.tellero.feature.devsettings

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class DevSettingsDestination: CkDestination(), CkBlockInterstitialDestination {

  override val screenRoute = "/dev-einstellungen"

  override val arguments = listOf<NamedNavArgument>()

  /**
   * Navigates to the screen for [DevSettingsDestination].
   */
  fun NavHostController.navigate() {
    navigate(screenRoute)
  }
}
