/*
 * Holds at most one load result per content type; the map starts empty, so no entry exists until a
 * load begins.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.zendenia.tellero.app.model.inspiration.Inspiration
import de.tellero.foundation.data.async.AsyncResult

data class InspirationState(
    val inspiration: Map<ContentType, AsyncResult<Inspiration>> = mutableMapOf()
) {
    enum class ContentType(val value: String) {
        BACKEN("was-backe-ich-heute"),
        KOCHEN("was-koche-ich-heute")
    }
}
