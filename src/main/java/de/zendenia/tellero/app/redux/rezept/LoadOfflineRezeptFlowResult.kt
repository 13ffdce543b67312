/*
 * Casts any value to Flow<*>; a non-flow value throws ClassCastException.
 */
package de.zendenia.tellero.app.redux.rezept

import kotlinx.coroutines.flow.Flow

internal object LoadOfflineRezeptFlowResult {
    fun of(value: Any): Flow<*> = value as Flow<*>
}
