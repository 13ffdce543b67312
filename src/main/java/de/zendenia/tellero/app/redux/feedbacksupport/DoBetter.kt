/*
 * Action without state that makes FeedbackSupportMiddleware send a feedback mail.
 */
package de.zendenia.tellero.app.redux.feedbacksupport

import de.tellero.foundation.redux.CkAction

class DoBetter : CkAction
