/*
 * Listens for navigation changes, reports each one to the ad SDK as a new page impression, and
 * then decides whether to fire the interstitial callback. The callback is suppressed when
 * navigation switches into a different nested graph other than ckNavigationStartDestination, when
 * the destination is a dialog, or when the arguments are flagged by blockInterstitial.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import de.tellero.foundation.navigation.args.blockInterstitial
import de.tellero.foundation.navigation.extensions.isDialog
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.ckNavigationStartDestination

import io.ixvalor.androidads.AdaAds

class CkDestinationChangedListenerForAds(
    private val context: Context,
    private val onShowInterstitial: () -> Unit
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Runs before every early return, so the impression is recorded even when the interstitial
        // is suppressed.
        AdaAds.adsInterface.setNewPageImpression(
            context.getString(R.string.adUnitBase),
            context
        )

        val parentStartDestination = destination.parent?.startDestinationRoute
        // If the previous entry or its parent graph is absent this is null, so any non-null parent
        // start route other than ckNavigationStartDestination counts as a change.
        val currentUniqueStartDestination =
            controller.previousBackStackEntry?.destination?.parent?.startDestinationRoute

        // check if we are entering a tab or a deep level within the tab
        if (parentStartDestination != null &&
            parentStartDestination != currentUniqueStartDestination &&
            parentStartDestination != ckNavigationStartDestination
        ) {
            return
        }

        // block interstitial for dialogs
        if (destination.isDialog()) {
            return
        }

        // block interstitial for screens with arguments blocking it
        if (arguments.blockInterstitial()) {
            return
        }

        onShowInterstitial.invoke()
    }
}
