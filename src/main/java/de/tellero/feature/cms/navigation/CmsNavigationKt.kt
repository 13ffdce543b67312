/*
 * Registers the imprint screen in a navigation graph. Back pops the host's back stack. Each tapped
 * link goes to the caller's navigateToUrl together with the view model's openUrl, so the caller
 * decides how the url is opened.
 */
@file:JvmName("CmsNavigationKt")

package de.tellero.feature.cms.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import de.tellero.feature.cms.ui.imprint.CmsImprintScreen
import de.tellero.feature.cms.ui.imprint.CmsImprintViewModel
import de.tellero.foundation.navigation.ckDestination

public fun NavGraphBuilder.cmsNavigation(
  navController: NavHostController,
  navigateToUrl: (url: String, openUrl: (url: String, silent: Boolean) -> Unit) -> Unit,
) {
  ckDestination(CmsNavigation.imprint) {
    // hiltViewModel scopes the view model to this destination's back stack entry.
    val viewModel = hiltViewModel<CmsImprintViewModel>()

    CmsImprintScreen(
      viewModel = viewModel,
      onBack = {
        navController.popBackStack()
      },
      onOpenLink = { url ->
        navigateToUrl(url, viewModel::openUrl)
      },
    )
  }
}
