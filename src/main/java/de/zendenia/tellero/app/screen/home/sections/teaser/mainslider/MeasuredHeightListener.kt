package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class MeasuredHeightListener(
    private val measuredMaxHeight: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(first: Dp, height: Dp) {
        // Stores the latest reported height as is, even when smaller than before.
        measuredMaxHeight.value = height
    }
}
