/*
 * Tracks one load result per content type by turning load actions into AsyncResult entries: a load
 * marks the entry Loading, optionally keeping the previous result, while success and failure
 * replace it with the outcome. Each branch copies the map before writing, so the previous state
 * object stays unmodified. Any other action returns the state as is.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.inspiration.Inspiration

fun inspirationReducer(state: InspirationState, action: Any): InspirationState {
    return when (action) {

        is InspirationLoad -> {
            val updatedMap = state.inspiration.toMutableMap()

            // to keep the last result for rendering while loading new content
            val renderValue: AsyncResult<Inspiration> = state.inspiration[action.contentType].let { asyncResult ->
                if (action.withLastResult) {
                    // A missing entry or an entry without a result makes the cast yield null, so
                    // Loading then carries nothing.
                    AsyncResult.Loading(asyncResult?.result as Inspiration?)
                } else {
                    AsyncResult.Loading()
                }
            }

            updatedMap[action.contentType] = renderValue
            state.copy(inspiration = updatedMap)
        }

        is InspirationLoadSuccess -> {
            val updatedMap = state.inspiration.toMutableMap()
            updatedMap[action.contentType] = AsyncResult.Success(action.inspiration)
            state.copy(inspiration = updatedMap)
        }

        is InspirationLoadFailure -> {
            val updatedMap = state.inspiration.toMutableMap()
            updatedMap[action.contentType] = AsyncResult.Failure(action.throwable)
            state.copy(inspiration = updatedMap)
        }

        else -> {
            state
        }
    }
}
