/*
 * Draws an advertising tile as a cropped image inside a shaped, clickable surface. A click passes
 * the variation's tracking id and the model's index to the caller-supplied callback.
 */
package de.zendenia.tellero.app.screen.compose.composables.tiles

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.getEdgeSize
import de.tellero.foundation.dsy.shape.getRecipeShape
import de.zendenia.tellero.app.model.plus.PlusAdTileDisplayModel

const val AD_TILE_INDEX = 9

@Composable
fun CkAdTile(
    displayModel: PlusAdTileDisplayModel,
    onAdTileClick: (String, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 0.8f value is shared with the image's aspect ratio and edge size below. Passing this
    // shape to clickableScale keeps the press effect aligned with the surface outline.
    val shape = getRecipeShape(0.8f)
    Surface(
        modifier = modifier.clickableScale(
            key = displayModel.id,
            shape = shape,
            onClick = { onAdTileClick(displayModel.variation.trackingId, displayModel.index) }
        ),
        shape = getRecipeShape(0.8f)
    ) {
        // Width fills the parent and height follows the 0.8 ratio, so a 200-wide tile is 250 tall.
        // Crop fills that box, and the null description leaves the image without an accessibility
        // label.
        AsyncImage(
            model = displayModel.variation.drawableRes,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8f)
                .clip(ckRoundedCornerWithEdgeShape(getEdgeSize(0.8f))),
            contentScale = ContentScale.Crop
        )
    }
}
