/*
 * Names the account deletion dialog route, takes no arguments, and navigates a NavController
 * there.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import de.tellero.foundation.navigation.CkDestination

class AccountDeletionDestination : CkDestination() {

    override val screenRoute = "/account-loeschen-dialog"

    override val arguments = emptyList<NamedNavArgument>()

    /**
     * As a member extension, this can be called only with a destination in scope, for example
     * inside with(destination) { nav.navigate() }; it passes screenRoute straight through.
     */
    fun NavController.navigate() {
        navigate(screenRoute)
    }
}
