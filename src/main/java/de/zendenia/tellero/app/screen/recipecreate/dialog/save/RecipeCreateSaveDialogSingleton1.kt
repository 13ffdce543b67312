/*
 * Draws one draft image as a square, cropped thumbnail loaded from its URI by Coil, with the small
 * theme shape clipping its corners.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft

/**
 * The RowScope receiver makes this callable only inside a Row. Weight 1f splits the width evenly,
 * so three thumbnails each get a third, and aspectRatio 1f makes each as tall as it is wide.
 */
@Composable
internal fun RowScope.PhotoPreview(image: RecipeDraft.Image) = AsyncImage(
    model = image.uri,
    contentDescription = null,
    modifier = Modifier
        .weight(1f)
        .aspectRatio(1f)
        .clip(MaterialTheme.shapes.small),
    contentScale = ContentScale.Crop,
)
