/*
 * Private helpers get and set the integer value of a Compose MutableIntState.
 */
package de.tellero.foundation.dsy.element.lists

import androidx.compose.runtime.MutableIntState

private fun readSliderState(sliderState: MutableIntState): Int {
    return sliderState.intValue
}

private fun writeSliderState(sliderState: MutableIntState, value: Int) {
    // This is a snapshot write, so composables that read this state recompose.
    sliderState.intValue = value
}
