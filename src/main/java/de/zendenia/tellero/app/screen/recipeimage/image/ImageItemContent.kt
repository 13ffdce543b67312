/*
 * Draws the caption line for one image: a position-of-count label followed by the owner's name,
 * both in the caption style with the theme's contrast color. All text comes from the display model
 * given at construction.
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

import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

class ImageItemContent(
    private val displayModel: ImageDetailDisplayModel
) {

    @Composable
    operator fun invoke() {
        Row(
            Modifier
                .wrapContentSize()
                .padding(Dimens.padding_8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A single image gets no position label, so the row then holds only the owner name.
            if (!displayModel.isSingleImage) {
                // The position string resource receives imagePosition and then imageCount as its
                // two format arguments, in that order, and the end padding separates it from the
                // name.
                Text(
                    text = stringResource(
                        R.string.recipe_image_position,
                        displayModel.imagePosition,
                        displayModel.imageCount
                    ),
                    modifier = Modifier.padding(end = Dimens.padding_8),
                    color = MaterialTheme.colors.textContrast,
                    style = MaterialTheme.typography.caption,
                )
            }
            Text(
                text = if (displayModel.imageOwner.isNullOrEmpty()) {
                    stringResource(R.string.recipe_image_author_unknown)
                } else {
                    displayModel.imageOwner
                },
                color = MaterialTheme.colors.textContrast,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
