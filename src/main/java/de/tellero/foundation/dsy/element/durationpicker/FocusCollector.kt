/*
 * Mirrors focus changes into shared Compose state: each emitted FocusState first updates hasFocus,
 * then replaces textInput.
 */
package de.tellero.foundation.dsy.element.durationpicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

private class FocusCollector(
    private val hasFocus: MutableState<Boolean>,
    private val textInput: MutableState<TextFieldValue>
) : FlowCollector<FocusState> {
    override suspend fun emit(value: FocusState) {
        hasFocus.value = value.isFocused
        // Only the existing text is passed on, so the new value is built from that text alone.
        textInput.value = TextFieldValue.create(textInput.value.text)
    }
}
