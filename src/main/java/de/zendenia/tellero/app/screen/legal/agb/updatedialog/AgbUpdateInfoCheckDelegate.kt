/*
 * Decides from a user's terms-of-use status whether the update info screen should open and whether
 * it may offer a later option. It reads the last delay time from the store state.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.selectNewAgbConfirmDelayedTimestamp
import java.util.concurrent.TimeUnit
import org.obratra.TypedStore

class AgbUpdateInfoCheckDelegate(private val store: TypedStore<AppState, Any>) : IAgbUpdateInfoCheck {

    override fun checkNewAgb(
        agbStatus: User.TermsOfUse.Status?,
        onOpenAgbUpdateInfo: (Boolean) -> Unit
    ) {
        when (agbStatus) {
            User.TermsOfUse.Status.AGREEMENT_REQUIRED -> onOpenAgbUpdateInfo(false)
            User.TermsOfUse.Status.AGREEMENT_DESIRED -> {
                val lastConfirmDelayedTimestamp = selectNewAgbConfirmDelayedTimestamp(
                    store.state
                )
                // Desired changes reopen the screen only after the last delay is more than seven
                // days old. For example, a delay eight days ago opens the screen with the later
                // option, while one three days ago opens nothing.
                val enableLaterOption = isOneWeekAgo(lastConfirmDelayedTimestamp)
                if (enableLaterOption) {
                    onOpenAgbUpdateInfo(true)
                }
            }
            User.TermsOfUse.Status.OK -> { /* do nothing*/ }
            null -> { /* do nothing*/ }
        }
    }

    private fun isOneWeekAgo(timestamp: Long): Boolean =
        timestamp < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
}
