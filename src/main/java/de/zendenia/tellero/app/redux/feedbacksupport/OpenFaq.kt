/*
 * Declares OpenFaq, an Action type with no fields.
 */
package de.zendenia.tellero.app.redux.feedbacksupport

import de.zendenia.tellero.app.redux.common.Action

class OpenFaq : Action
