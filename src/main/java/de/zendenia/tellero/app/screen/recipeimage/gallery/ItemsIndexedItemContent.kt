/*
 * Builds the grid cell for one gallery image by its index: a square, clickable surface with the
 * theme's medium shape that wraps the image content. The item comes from items by index, while
 * images is passed on only to supply the total count in the image description. The position and
 * count shown therefore come from different lists.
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

class ItemsIndexedItemContent(
    private val items: List<ImageGalleryDisplayModel>,
    private val onImageClick: (ImageGalleryDisplayModel) -> Unit,
    private val images: ImmutableList<ImageGalleryDisplayModel>
) : (@Composable LazyGridItemScope.(index: Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickableScale(
                    onClick = remember(onImageClick, item) {
                        // Remembered per callback and item, so the same click object is reused
                        // across recompositions of this cell instead of being rebuilt each time.
                        ImageClickAction(onImageClick, item)
                    },
                    role = Role.Button
                ),
            shape = MaterialTheme.shapes.medium,
            content = {
                GalleryImageContent(item = item, index = index, images = images)()
            }
        )
    }
}
