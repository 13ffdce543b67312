/*
 * Redux middleware that, when a GoogleAnalayticsDisable action passes through, sets the app-wide
 * Google Analytics opt-out flag before forwarding it. Every action, matching or not, still reaches
 * next unchanged.
 */
package de.zendenia.tellero.app.redux.tracking

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import de.tellero.raclette.ContextProvider
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.middleware

class GoogleAnalyticsTrackingMiddleware(private val contextProvider: ContextProvider) {
    val all = middleware<AppState> { _, next, action ->
        if (action is GoogleAnalayticsDisable) {
            disableGoogleAnalytics(action)
        }
        next(action)
    }

    private fun disableGoogleAnalytics(action: GoogleAnalayticsDisable) {
        val context: Context = contextProvider.getCurrentContext()
        val instance: GoogleAnalytics = GoogleAnalytics.getInstance(context.applicationContext)
        // Inverted because the flag means opt-out: isGaAllowed true clears it, false sets it.
        instance.appOptOut = !action.isGaAllowed
    }
}
