/*
 * Plays a clock-tick haptic on the view for each emitted Int; the value itself is ignored.
 */
package de.tellero.foundation.dsy.element.durationpicker

import android.view.HapticFeedbackConstants
import android.view.View

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun Flow<Int>.performHapticFeedback(view: View) {
    collectLatest {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}
