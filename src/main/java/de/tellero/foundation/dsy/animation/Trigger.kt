/*
 * Counter that drives wiggleAnimation: each call bumps a Compose state int, and the change
 * recomposes readers and restarts keyed effects.
 */
package de.tellero.foundation.dsy.animation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class Trigger {

    private var valueState by mutableIntStateOf(0)

    val value: Int
        get() = valueState

    private fun setValue(value: Int) {
        valueState = value
    }

    /**
     * Increases value and returns the old one
     */
    operator fun invoke(): Int {
        // The first call returns 0 and sets the value to 1.
        return value.also { setValue(it + 1) }
    }
}
