/*
 * Draws an ad tile as a clickable surface around an image cropped to a 0.8 width-to-height ratio;
 * a tap passes the variation's tracking id to onAdTileClick, and the model's id is the key for
 * clickableScale.
 */
package de.tellero.component.ad.ada.ui.plus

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

@Composable
fun PlusAdTile(
    displayModel: PlusAdTileDisplayModel,
    onAdTileClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same 0.8 value goes to the surface shape, the aspect ratio and getEdgeSize below, each
    // through its own call, so a change must touch all of them.
    val shape = getRecipeShape(0.8f)
    Surface(
        modifier = modifier
            .clickableScale(
                onClick = { onAdTileClick(displayModel.variation.trackingId) },
                shape = shape,
                key = displayModel.id,
            ),
        shape = getRecipeShape(0.8f)
    ) {
        // The width fills the parent and the height is width divided by 0.8, so 320 wide gives 400
        // tall; the null description keeps accessibility services from announcing the image.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8f)
                .clip(ckRoundedCornerWithEdgeShape(getEdgeSize(0.8f))),
            model = displayModel.variation.drawableRes,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}
