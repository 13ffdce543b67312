package de.zendenia.tellero.app.redux.rezept

import kotlinx.coroutines.flow.Flow

internal object LoadOfflineRezeptFlowResult {
    /**
     * Unchecked cast that throws ClassCastException when the argument is not a Flow.
     */
    fun of(it: Any): Flow<*> = it as Flow<*>
}
