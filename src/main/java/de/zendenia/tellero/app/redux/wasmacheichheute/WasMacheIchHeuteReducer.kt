/*
 * Keeps one AsyncValue per content type in the inspiration map. Each of the three actions copies
 * the map and replaces only its own type's entry, leaving the other types as they were. Any other
 * action returns the state unchanged.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.redux.common.AsyncValue

fun wasMacheIchHeuteReducer(
  state: WasMacheIchHeuteState,
  action: Any
): WasMacheIchHeuteState = when (action) {
  is WasMacheIchHeuteLoad -> state.copy(
    inspiration = state.inspiration
      .toMutableMap()
      .also {
        it[action.contentType] = AsyncValue.loading()
      }
  )
  is WasMacheIchHeuteLoadSuccess -> state.copy(
    inspiration = state.inspiration
      .toMutableMap()
      .also {
        it[action.contentType] = AsyncValue.success(action.inspiration)
      }
  )
  is WasMacheIchHeuteLoadFailure -> state.copy(
    inspiration = state.inspiration
      .toMutableMap()
      .also {
        // The throwable is wrapped as the cause of a new Exception.
        it[action.contentType] = AsyncValue.failure(Exception(action.throwable))
      }
  )
  else -> state
}
