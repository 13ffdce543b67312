/*
 * Routes Adjust-related store actions to the tracker or straight to the Adjust SDK, then passes
 * every action on unchanged to the next dispatcher.
 */
package de.tellero.component.analytics.adjust.redux

import com.adjust.sdk.Adjust as AdjustSdk
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.adjust.ICkAdjustTracker
import org.obratra.Dispatcher
import org.obratra.TypedStore
import org.obratra.middleware

class AdjustMiddleware constructor(
    private val adjustTracker: ICkAdjustTracker,
) {
    /**
     * Each action matches at most one branch; anything else is ignored here, and the side effect
     * runs before later middleware see the action.
     */
    val all = middleware {
            _: TypedStore<Any, Any>, next: Dispatcher, action: Any
        ->
        when (action) {
            is Adjust.Init -> adjustTracker.init(action.grants)
            is Adjust.Disable -> adjustTracker.disable()
            is AdjustTracking -> adjustTracker.track(action)
            is Adjust.OnResume -> AdjustSdk.onResume()
            is Adjust.OnPause -> AdjustSdk.onPause()
            is Adjust.AppWillOpenUrl -> AdjustSdk.appWillOpenUrl(action.uri, action.context)
            else -> {}
        }

        // Forwarding is unconditional, so handled actions still reach the rest of the chain;
        // dropping this call would stop them here.
        next(action)
    }
}
