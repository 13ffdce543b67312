/*
 * Middleware that turns LocalNotificationShow actions into visible notifications and passes every
 * action on. For a show action, it launches a coroutine on the provider's main context. There it
 * resolves the string resource and hands the message, type, duration and action to
 * LocalNotificationFeature.
 */
package de.zendenia.tellero.app.redux.shared.localnotification

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.obratra.Middleware
import org.obratra.middleware

class LocalNotificationMiddleware(
        private val coroutineContextProvider: CoroutineContextProvider,
        private val localNotification: LocalNotificationFeature,
        private val resourcesService: ResourcesService
) {
    val all: Middleware<AppState> = middleware { _, next, action ->
        when (action) {
            is LocalNotificationShow -> {
                showLocalNotification(action, next)
            }
            else -> {
                next(action)
            }
        }
    }

    private fun showLocalNotification(action: LocalNotificationShow, next: (Any) -> Any?) {
        val scope = CoroutineScope(coroutineContextProvider.main)
        scope.launch {
            val localizedMessage = resourcesService.string(action.stringResourceId)
            localNotification.show(localizedMessage, action.type, action.duration, action.action)
        }
        // next is called as soon as launch returns, without waiting for the coroutine to finish.
        next(action)
    }
}
