/*
 * Action carrying the loaded open source license text as one String.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.common.Action

class OpenSourceLicensesLoadSuccess(val openSourceLicens: String) : Action
