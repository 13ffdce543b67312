package de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination

/**
 * Asks for a campaign check on every destination change; the campaign middleware reloads only when
 * the campaign state is dirty, never loaded or failed.
 */
class CkDestinationChangedListenerForCampaigns(
    private val checkForDirtyCampaignState: () -> Unit,
) : OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        checkForDirtyCampaignState()
    }
}
