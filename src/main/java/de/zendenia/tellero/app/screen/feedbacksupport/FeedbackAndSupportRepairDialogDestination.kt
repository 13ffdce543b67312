/*
 * Navigation destination for the repair dialog, with a fixed route, no arguments, and a helper
 * that navigates a NavController to it.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import de.tellero.foundation.navigation.CkDestination

class FeedbackAndSupportRepairDialogDestination : CkDestination() {
    override val screenRoute: String
        get() = "/feedback-support-fehlerprotokoll"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * Unlike the screen destination, this helper extends NavController rather than
     * NavHostController.
     */
    fun NavController.navigate() = navigate(screenRoute)
}
