/*
 * Action carrying an Event that EventbusMiddlware fires on the event bus.
 */
package de.zendenia.tellero.app.redux.shared

import de.zendenia.tellero.app.event.Event
import de.zendenia.tellero.app.redux.common.Action

class EventbusEventFire(val event: Event) : Action
