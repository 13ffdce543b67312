/*
 * An empty view state for the feedback and support screen.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import de.zendenia.tellero.app.screen.common.ViewState

class FeedbackAndSupportViewState : ViewState()
