/*
 * Chooses a teaser image URL from the template with the tablet or phone crop format, or falls back
 * to image whenever that result is null, including a null template.
 */
package de.zendenia.tellero.app.util.extensions

import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.tellero.app.model.teaser.Teaser

@Composable
fun Teaser.processedImage() =
    imageUrlTemplate?.let { url ->
        ImageProcessorUtil.getImageUrl(
            url,
            if (isTablet()) {
                ImageCropFormat.IMAGE_FORMAT_CROP_960X540
            } else {
                ImageCropFormat.IMAGE_FORMAT_CROP_640X360
            },
        )
    } ?: image
