/*
 * Decides when the in-app review dialog is shown. TriggerAppReview shows it whenever the build
 * flag and remote config allow it. AppEntersForeground also needs enableAppRating to be set; it
 * then dispatches AppReviewTriggered, which makes the reducer clear that flag, so the dialog is
 * not offered again until the flag is turned back on. Every action is still passed on.
 */
package de.zendenia.tellero.app.redux.apprating

import de.zendenia.BuildConfig
import de.zendenia.tellero.app.redux.app.AppEntersForeground
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.remoteconfig.selectIsAppRatingDialogEnabled

import org.obratra.TypedStore
import org.obratra.middleware

class AppReviewInfoMiddleware(
    private val reviewManager: CKAppReviewManager,
) {

    val all = middleware<AppState> { store, next, action ->

        when (action) {
            is TriggerAppReview -> showReviewDialog(store)
            is AppEntersForeground -> showReviewDialogWithCondition(store)
        }

        next(action)
    }

    private fun showReviewDialogWithCondition(store: TypedStore<AppState, Any>) {
        if (store.state.isAppReviewDialogEnabled) {
            val shouldStartAppReview = store.selectShouldStartAppReview()
            if (shouldStartAppReview) {
                showReviewDialog(store)
                store.dispatch(AppReviewTriggered())
            }
        }
    }

    private fun showReviewDialog(store: TypedStore<AppState, Any>) {
        if (store.state.isAppReviewDialogEnabled) {
            reviewManager.showReviewDialog()
        }
    }

    private val AppState.isAppReviewDialogEnabled: Boolean
        get() = BuildConfig.IN_APP_REVIEW_ENABLED && selectIsAppRatingDialogEnabled()
}
