/*
 * Gives the deletion result dialog a fixed route with no arguments. The navigate extension is a
 * member, so it can be called only with a destination instance in scope.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

class AccountDeletionDoneDestination : CkDestination() {
    override val screenRoute = "/account-loeschen-erledigt-dialog"

    override val arguments: List<NamedNavArgument> = emptyList()

    fun NavController.navigate() = navigate(screenRoute)
}
