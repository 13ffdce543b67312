/*
 * Redux action carrying whether Google Analytics is allowed; false opts out.
 */
package de.zendenia.tellero.app.redux.tracking

import de.zendenia.tellero.app.redux.common.Action

data class GoogleAnalayticsDisable(val isGaAllowed :Boolean) :Action
