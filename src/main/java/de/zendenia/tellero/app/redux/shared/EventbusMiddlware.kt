/*
 * Middleware that forwards two kinds of action to the event bus. EventbusEventFire fires its event
 * unchanged, and ToastShow becomes a ToastEvent with the resolved string and its length. Every
 * action, whether handled or not, then continues down the chain through next.
 */
package de.zendenia.tellero.app.redux.shared

import de.zendenia.tellero.app.event.EventBus
import de.zendenia.tellero.app.event.ToastEvent
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.service.ResourcesService
import org.obratra.Middleware
import org.obratra.middleware

class EventbusMiddlware(
        val eventBus: EventBus,
        val resourcesService: ResourcesService) {

    val all: Middleware<AppState> = middleware { _, next, action ->
        if (action is EventbusEventFire) {
            eventBus.fire(action.event)
        } else if (action is ToastShow) {
            eventBus.fire(ToastEvent(resourcesService.string(action.textResId), action.length))
        }
        next(action)
    }
}
