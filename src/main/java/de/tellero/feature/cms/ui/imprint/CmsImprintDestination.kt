/*
 * Declares the "/cms-imprint" navigation destination, which takes no arguments, plus an extension
 * that sends a NavHostController to its route.
 */
package de.tellero.feature.cms.ui.imprint

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination

class CmsImprintDestination : CkDestination() {
  override val screenRoute: String = "/cms-imprint"
  override val arguments: List<NamedNavArgument> = emptyList()

  fun NavHostController.navigate() {
    navigate(route)
  }
}
