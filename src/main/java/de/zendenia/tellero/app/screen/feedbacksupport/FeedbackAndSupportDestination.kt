/*
 * Navigation destination for the feedback and support screen, with a fixed route, no arguments,
 * and a helper that navigates a NavHostController there.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class FeedbackAndSupportDestination : CkDestination(), CkBlockInterstitialDestination {
    override val screenRoute: String
        get() = "/feedback-support"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * As a member extension, this can only be called where a FeedbackAndSupportDestination is in
     * scope as a receiver.
     */
    fun NavHostController.navigate() = navigate(screenRoute)
}
