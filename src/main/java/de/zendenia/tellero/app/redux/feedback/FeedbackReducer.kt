/*
 * Reduces feedback actions into FeedbackState, and any other action returns the state unchanged.
 */
package de.zendenia.tellero.app.redux.feedback

fun feedbackReducer(state: FeedbackState, action: Any): FeedbackState = when (action) {
    is RezeptDesTagesFeedbackSend -> state.copy(sendRezeptDesTagesFeedback = true)

    is FeedbackStateRestored -> action.result.getOrNull() ?: state
    else -> state
}
