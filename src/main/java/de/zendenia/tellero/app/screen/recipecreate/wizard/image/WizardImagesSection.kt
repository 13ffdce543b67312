/*
 * Shows a compact preview of the draft's images: the first image fills a rounded 16:9 tile, and a
 * caption below counts the remaining images. On tablets an equally weighted spacer beside the tile
 * limits the tile to half the row width.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.loadingAnimation
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft

import kotlinx.collections.immutable.ImmutableList

@Composable
fun WizardImageSection(images: ImmutableList<RecipeDraft.Image>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_Grid),
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 gives the tile the row's free width, and aspectRatio derives the tile's
            // height from that width. The loading color is painted behind the image.
            val imageModifier = Modifier
                .weight(1f)
                .aspectRatio(16 / 9f)
                .clip(MaterialTheme.shapes.medium)
                .background(MaterialTheme.colors.loadingAnimation)
            // The images list must not be empty, because first() throws on an empty list.
            AsyncImage(
                model = images.first().uri,
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )

            if (isTablet()) {
                Spacer(Modifier.weight(1f))
            }
        }
        // The caption counts only the extra images. For example, four images give 3 both for
        // picking the plural form and for the formatted number. With a single image no caption is
        // shown.
        if (images.size > 1) {
            Text(
                text = pluralStringResource(
                    R.plurals.cookbook_create_recipe_more_pictures,
                    images.size - 1,
                    images.size - 1
                ),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
