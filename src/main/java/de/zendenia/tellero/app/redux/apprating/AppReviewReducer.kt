package de.zendenia.tellero.app.redux.apprating

import de.zendenia.tellero.app.redux.tracking.ShareTrack

/**
 * A ShareTrack with code 1919 arms the review, and AppReviewTriggered disarms it again.
 */
fun appReviewReducer(
    state: AppReviewState,
    action: Any,
) = when (action) {
    is AppReviewTriggered -> state.copy(enableAppRating = false)
    // result code of a share flow that enables the app review
    is ShareTrack -> if (action.resultCodeIdentifier == 1919) {
        state.copy(enableAppRating = true)
    } else {
        state
    }
    else -> state
}
