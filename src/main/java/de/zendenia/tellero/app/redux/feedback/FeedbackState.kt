/*
 * Holds one Serializable flag, false by default, that records whether feedback was sent.
 */
package de.zendenia.tellero.app.redux.feedback

import java.io.Serializable

data class FeedbackState(val sendRezeptDesTagesFeedback: Boolean = false) : Serializable
