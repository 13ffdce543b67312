/*
 * Draws the outlined frame of a text input. Each time invoke runs in composition, it hands the
 * values fixed at construction to Material's TextFieldDefaults.BorderBox and keeps nothing between
 * calls.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

import de.tellero.foundation.dsy.res.Dimens

/**
 * This composable `invoke` function is responsible
 * to render the bordered box of the component
 */
internal class CkTextInputBaseBorder(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val shape: Shape
) {
    /**
     * The opt-in is required because TextFieldDefaults.BorderBox is marked as an experimental
     * Material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Focused and unfocused thickness are both Dimens.size_1, so gaining focus does not widen
        // the border; the states differ through what colors and interactionSource yield.
        TextFieldDefaults.BorderBox(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = shape,
            unfocusedBorderThickness = Dimens.size_1,
            focusedBorderThickness = Dimens.size_1
        )
    }
}
