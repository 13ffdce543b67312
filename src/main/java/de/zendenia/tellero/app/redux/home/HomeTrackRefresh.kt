/*
 * Action with no payload that HomeTrackingMiddleware logs as a pull-to-refresh analytics action.
 */
package de.zendenia.tellero.app.redux.home

import de.tellero.foundation.redux.CkAction

class HomeTrackRefresh : CkAction
