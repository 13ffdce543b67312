package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.data.async.AsyncResult

data class InspirationState(
    val inspiration: Map<ContentType, AsyncResult> = mutableMapOf()
) {
    /**
     * Adding a type forces every exhaustive when over ContentType to handle it.
     */
    enum class ContentType(val value: String) {
        BACKEN("was-backe-ich-heute"),
        KOCHEN("was-koche-ich-heute")
    }
}
