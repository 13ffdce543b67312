/*
 * Renders the outlined border of the search input as a stored composable, so it can be handed on
 * wherever a no-argument composable is expected.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.res.Dimens

internal class CkSearchInputBorderLambda(
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
) : @Composable () -> Unit {

    /**
     * enabled is fixed to true and both thicknesses use Dimens.size_2, so focus from
     * interactionSource and isError can change only the border color picked by colors, never its
     * width; CircleShape fully rounds the ends.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() =
        TextFieldDefaults.BorderBox(
            enabled = true,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = CircleShape,
            focusedBorderThickness = Dimens.size_2,
            unfocusedBorderThickness = Dimens.size_2,
        )
}
