/*
 * Builds the cover image for a cookbook collection: a 420x280 crop URL made from the collection's
 * preview template, loaded through a Coil request that shows the same teaser drawable while
 * loading, on error and when the URL is null.
 */
package de.zendenia.tellero.app.screen.cookbook

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import coil.request.ImageRequest

import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

@Composable
fun getCollectionImageRequest(collection: CookbookCollection): ImageRequest {
    return ImageRequest.Builder(LocalContext.current).data(data = getCollectionCoverImageUrl(collection))
        .placeholder(R.drawable.ic_cookbook_category_teaser)
        .error(R.drawable.ic_cookbook_category_teaser)
        .fallback(R.drawable.ic_cookbook_category_teaser)
        .build()
}

fun getCollectionCoverImageUrl(collection: CookbookCollection): String? {
    // A missing template gives null, so the request shows its fallback drawable.
    return collection.previewImageUrlTemplate?.let {
        ImageProcessorUtil.getImageUrl(
            previewImageUrl = it, format = ImageCropFormat.IMAGE_FORMAT_CROP_420X280
        )
    }
}
