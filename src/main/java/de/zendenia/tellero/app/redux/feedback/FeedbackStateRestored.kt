/*
 * Action carrying the Result of restoring a stored FeedbackState.
 */
package de.zendenia.tellero.app.redux.feedback

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.util.Result

data class FeedbackStateRestored(val result: Result<FeedbackState>) : Action
