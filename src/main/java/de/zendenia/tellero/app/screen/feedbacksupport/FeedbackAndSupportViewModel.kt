/*
 * View model for the feedback and support screen. It exposes the general FAQ link as view state
 * and turns user actions into store dispatches for tracking and for the DoBetter flow.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.faq.selectGeneralFaqLink
import de.zendenia.tellero.app.redux.feedbacksupport.DoBetter
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import org.obratra.TypedStore

class FeedbackAndSupportViewModel(
    private val store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, FeedbackAndSupportViewModel.FeedbackAndSupportViewState>(store, savedStateHandle) {

    // The FAQ link is read from the store's current state, not from the passed state.
    override fun mapViewState(appState: AppState): FeedbackAndSupportViewState = FeedbackAndSupportViewState(
        faqUrl = store.state.selectGeneralFaqLink()
    )

    /**
     * Dispatches the ProfileTracking.Support.PI tracking action; nothing in this view model reads
     * a result back.
     */
    fun trackPI() {
        dispatch(ProfileTracking.Support.PI)
    }

    fun doBetter() {
        dispatch(DoBetter())
    }

    /**
     * faqUrl is nullable, so the screen must handle a missing FAQ link.
     */
    data class FeedbackAndSupportViewState(val faqUrl: String?) : CkViewState
}
