/*
 * Redux middleware that calls the tracker for AgfInit and AgfPI actions, then passes every action,
 * handled or not, to the next middleware.
 */
package de.tellero.component.analytics.agf.redux

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.component.analytics.agf.ICkAgfTracker
import de.tellero.foundation.redux.CkAppState
import org.obratra.middleware

class AgfTrackingMiddleware(private val agfTracker: ICkAgfTracker) {

    val all = middleware<CkAppState> { _, next, action ->
        when (action) {
            is AgfInit -> agfTracker.initialize()
            is AgfPI -> agfTracker.measureStatic(action.agfData)
        }
        next(action)
    }

}
