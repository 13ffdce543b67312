package de.tellero.foundation.dsy.element.textinput

import kotlinx.coroutines.flow.FlowCollector

/**
 * This custom [FlowCollector] is responsible for the
 * filter logic of the error trigger flow
 */
internal class CkTextInputErrorTriggerFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Only true values reach the wrapped collector. False emissions are dropped without any
        // effect.
        if (value) {
            collector.emit(value)
        }
    }
}
