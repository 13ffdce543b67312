/*
 * Registers a new page impression with the ads SDK on each destination change, then decides
 * whether to call the interstitial callback. The request is skipped when the previous back stack
 * entry lies in a different sub graph and the new sub graph's start route is not the app's start
 * destination. It is also skipped for dialog destinations and when the arguments block
 * interstitials.
 */
package de.tellero.component.ad.ada.ui.navigation

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import de.tellero.component.ad.ada.R
import de.tellero.foundation.navigation.args.blockInterstitial
import de.tellero.foundation.navigation.extensions.isDialog

import io.ixvalor.androidads.AdaAds

class CkDestinationChangedListenerForAds(
    private val context: Context,
    private val startDestination: String,
    private val onShowInterstitial: () -> Unit,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        AdaAds.getAdsInterface().setNewPageImpression(context.getString(R.string.adUnitBase), context)

        // A sub graph is identified by its parent's start route. Without a parent, the sub-graph
        // check is skipped.
        val subGraphId = destination.parent?.startDestinationRoute
        if (subGraphId != null) {
            // Only stay eligible for an interstitial within the same sub graph or on the start screen
            val isSameSubGraph = controller.previousBackStackEntry?.destination?.parent?.startDestinationRoute == subGraphId

            val isStartScreen = subGraphId == startDestination
            if (!isSameSubGraph && !isStartScreen) {
                return
            }
        }

        if (!destination.isDialog() && !bundle.blockInterstitial()) {
            onShowInterstitial()
        }
    }
}
