/*
 * Shows one gallery image as a full-size, center-cropped async image loaded through the shared
 * recipe image request builder. Its accessibility description states the image's position within
 * the gallery.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.zendenia.R
import kotlinx.collections.immutable.ImmutableList

class GalleryImageContent(
    private val item: ImageGalleryDisplayModel,
    private val index: Int,
    private val images: ImmutableList<ImageGalleryDisplayModel>
) {
    @Composable
    operator fun invoke() {
        // The description's position argument is index + 1 and its total is images.size, so the
        // first of five images gets the arguments 1 and 5.
        AsyncImage(
            model = getCkRecipeImageRequest(item.imageUrl),
            contentDescription = stringResource(
                id = R.string.contentDescription_recipeImage,
                index + 1,
                images.size
            ),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
