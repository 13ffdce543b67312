/*
 * Sends actions into the store from widget code outside it.
 */
package de.tellero.feature.widget.redux

import de.tellero.foundation.redux.CkAction

interface IWidgetDispatcher {
    fun dispatch(action: CkAction)
}
