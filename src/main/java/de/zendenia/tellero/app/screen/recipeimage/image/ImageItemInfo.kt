/*
 * Renders a one-row caption for a single image. When the image is one of several, the row shows
 * its position first. It then always shows the owner's name, or a fallback text when no name is
 * present. Both texts use the theme's contrast colour and caption style.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.textContrast
import de.zendenia.R

@Composable
internal fun ImageItemInfo(displayModel: ImageDetailDisplayModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .wrapContentSize()
            .padding(Dimens.padding_8)
    ) {
        // The position text is skipped for a single image. Otherwise the resource is formatted
        // with the position first and the count second, for example 2 and 5.
        if (!displayModel.isSingleImage) {
            Text(
                text = stringResource(
                    id = R.string.recipe_image_position,
                    displayModel.imagePosition,
                    displayModel.imageCount
                ),
                color = MaterialTheme.colors.textContrast,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(end = Dimens.padding_8)
            )
        }
        Text(
            text = when {
                // A null or an empty owner name both fall back to the unknown-author string. In
                // the else branch, imageOwner is therefore a non-empty String.
                displayModel.imageOwner.isNullOrEmpty() -> stringResource(id = R.string.recipe_image_author_unknown)
                else -> displayModel.imageOwner
            },
            color = MaterialTheme.colors.textContrast,
            style = MaterialTheme.typography.caption
        )
    }
}
