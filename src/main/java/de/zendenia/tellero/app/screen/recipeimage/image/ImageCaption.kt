/*
 * Renders a fixed caption string as end-aligned, caption-styled text in the theme's contrast
 * color, drawn by calling an ImageCaption instance like a function inside composition.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.textContrast

class ImageCaption(
    private val text: String
) {
    /**
     * Being an invoke operator, callers write caption() in a composable; the text is set at
     * construction, so changing it needs a new instance.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            modifier = Modifier.padding(Dimens.padding_8),
            color = MaterialTheme.colors.textContrast,
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.End
        )
    }
}
