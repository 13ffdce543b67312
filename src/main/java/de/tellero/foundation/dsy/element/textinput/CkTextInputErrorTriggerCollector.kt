package de.tellero.foundation.dsy.element.textinput

import de.tellero.foundation.dsy.animation.Trigger

import kotlinx.coroutines.flow.FlowCollector

/**
 * This custom [FlowCollector] is responsible to
 * trigger the text input field error
 * animation
 */
internal class CkTextInputErrorTriggerCollector(
    private val errorAnimationTrigger: Trigger
) : FlowCollector<Boolean> {

    /**
     * The emitted value is ignored and every emission fires the trigger. Any filtering has to
     * happen upstream.
     */
    override suspend fun emit(value: Boolean) {
        errorAnimationTrigger.invoke()
    }
}
