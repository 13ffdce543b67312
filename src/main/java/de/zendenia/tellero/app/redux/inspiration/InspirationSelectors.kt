/*
 * Reads one content type's result, giving a fresh Init result while nothing has been stored for it
 * yet.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.zendenia.tellero.app.model.inspiration.Inspiration
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState

fun inspirationResults(state: AppState, contentType: InspirationState.ContentType): AsyncResult<Inspiration> {
    return state.inspirationState.inspiration[contentType] ?: AsyncResult.Init()
}
