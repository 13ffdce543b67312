/*
 * Renders one gallery cell as a full-width square, clickable surface. The item comes from items at
 * the given index, while the whole images list goes to the content.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import de.tellero.foundation.dsy.modifier.click.clickableScale
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun LazyGridItemScope.GalleryGridItem(
    items: List<ImageGalleryDisplayModel>,
    index: Int,
    onImageClick: (ImageGalleryDisplayModel) -> Unit,
    images: ImmutableList<ImageGalleryDisplayModel>
) {
    // index must lie within items, or this lookup throws IndexOutOfBoundsException.
    val item = items[index]
    val itemModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)

    Surface(
        modifier = itemModifier.clickableScale(
            onClick = remember(onImageClick, item) { ImageClickAction(onImageClick, item) },
            role = Role.Button
        ),
        shape = MaterialTheme.shapes.medium
    ) {
        // GalleryImageContent returns a composable function, which is invoked at once here.
        GalleryImageContent(item, index, images)()
    }
}
