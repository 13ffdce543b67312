package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class MeasuredHeightListener(
    private val measuredMaxHeight: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(width: Dp, height: Dp) {
        // Stores the reported height only when it is taller than the current one.
        if (height > measuredMaxHeight.value) measuredMaxHeight.value = height
    }
}
