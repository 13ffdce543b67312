/*
 * Shows one caption string for an image item. The text is right-aligned inside padding, using the
 * theme's caption typography and the contrast text colour.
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

// Caption shown at the end of an image item.
@Composable
internal fun ImageItemCaption(
    text: String,
) {
    // The padding applies on all sides, so the end-aligned text stays clear of the item's trailing
    // edge.
    Text(
        text = text,
        modifier = Modifier
            .padding(Dimens.padding_8),
        color = MaterialTheme.colors.textContrast,
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.caption,
    )
}
