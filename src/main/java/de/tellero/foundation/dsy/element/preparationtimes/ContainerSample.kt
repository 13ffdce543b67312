/*
 * Renders a sample preparation-times container filled with fixed display strings.
 */
package de.tellero.foundation.dsy.element.preparationtimes

import androidx.compose.runtime.Composable

@Composable
internal fun ContainerSample() {
    CkPreparationTimesDefaultContainer(
        times = CkPreparationTimesDisplayModel(
            totalTime = "1 Std. 35 Min.",
            preparationTime = "15 Min.",
            cookingTime = "15 Min.",
            restingTime = "15 Min."
        )
    )
}
