/*
 * An event carrying an id and an active flag, with an RxJava predicate that keeps only events
 * whose id matches a given id.
 */
package de.zendenia.tellero.app.service.offline.store

import de.zendenia.tellero.app.event.Event
import rx.functions.Func1

class OnOfflineSettingChanged(val id: String,
                              private val active: Boolean) : Event {

    companion object {

        fun from(id: String,
                 active: Boolean): OnOfflineSettingChanged {
            return OnOfflineSettingChanged(id, active)
        }

        fun <T : OnOfflineSettingChanged> filter(id: String): Func1<T, Boolean> {
            return Func1 { event: T ->
                event.matches(id)
            }
        }
    }

    fun matches(id: String): Boolean {
        // The event's own id is used as the regex pattern, and it must match the whole argument.
        return this.id.toRegex().matches(id)
    }
}
