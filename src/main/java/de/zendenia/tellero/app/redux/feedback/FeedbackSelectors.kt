/*
 * Reads the sent-feedback flag from the feedback slice of AppState.
 */
package de.zendenia.tellero.app.redux.feedback

import de.zendenia.tellero.app.redux.app.AppState

fun selectSendRezeptDesTagesFeedback(state: AppState) = state.feedbackState.sendRezeptDesTagesFeedback
