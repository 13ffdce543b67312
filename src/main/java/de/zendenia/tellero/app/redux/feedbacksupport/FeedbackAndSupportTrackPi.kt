/*
 * Data-free marker action; dispatching it makes the tracking middleware record the feedback page.
 */
package de.zendenia.tellero.app.redux.feedbacksupport

import de.tellero.foundation.redux.CkAction

class FeedbackAndSupportTrackPi : CkAction
