/*
 * Composable lambda that renders the preparation-times container from a display model of four
 * fixed duration strings, passed by position.
 */
package de.tellero.foundation.dsy.element.preparationtimes

import androidx.compose.runtime.Composable

internal val ckPreparationTimesDefaultLambda2: @Composable () -> Unit = {
    CkPreparationTimesDefaultContainer(
        times = CkPreparationTimesDisplayModel(
            "1 Std. 35 Min.",
            "15 Min.",
            "15 Min.",
            "15 Min.",
        ),
    )
}
