/*
 * Declares the out-of-support dialog's navigation route, which takes no arguments, plus a helper
 * to open it.
 */
package de.zendenia.tellero.app.screen.outofsupport

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import de.tellero.foundation.navigation.CkDestination

class OutOfSupportDialogDestination : CkDestination() {

    override val screenRoute: String = "/out-of-support"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * As a member extension, this is callable only where this destination is the receiver in
     * scope.
     */
    fun NavController.navigate() = navigate(screenRoute)
}
