package de.tellero.foundation.dsy.element.preparationtimes

import androidx.compose.runtime.Composable

@Composable
internal fun ContainerSample() {
    // Every field takes a preformatted string; the total here is not the sum of the other three.
    CkPreparationTimesDefaultContainer(
        model = CkPreparationTimesDisplayModel(
            totalDuration = "1 Std. 35 Min.",
            preparation = "15 Min.",
            cooking = "15 Min.",
            time = "15 Min."
        )
    )
}
