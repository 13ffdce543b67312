/*
 * Action that requests a support mail; withLog is passed on unchanged as the withLog flag of
 * sendSupportEmail.
 */
package de.zendenia.tellero.app.redux.feedbacksupport

import de.tellero.foundation.redux.CkAction

data class RepairApp(val withLog: Boolean) : CkAction
