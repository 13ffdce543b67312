package de.tellero.component.analytics.agf.redux

import de.tellero.foundation.redux.CkAction

/**
 * Starts the AGF measurement SDK.
 */
data object AgfInit : CkAction
