package de.tellero.foundation.dsy.element.textinput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This is the attached flow [Flow] to handle
 * the logic of the error trigger flow filter
 */
internal class CkTextInputErrorTriggerFilter(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    /**
     * Each collect wraps the given collector anew and collects upstream once per call. Only true
     * values pass through.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(CkTextInputErrorTriggerFilterCollector(collector))
}
