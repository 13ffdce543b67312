/*
 * Action with no data, and the feedback reducer sets `sendRezeptDesTagesFeedback` to true on it.
 */
package de.zendenia.tellero.app.redux.feedback

import de.zendenia.tellero.app.redux.common.Action

class RezeptDesTagesFeedbackSend : Action
