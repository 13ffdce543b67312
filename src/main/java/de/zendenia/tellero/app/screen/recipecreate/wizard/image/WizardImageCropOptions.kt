/*
 * Builds crop-screen options for wizard images on top of the shared ckCropOptions defaults, with
 * uri as the source image. The crop button shows the localized OK text, the output goes to
 * targetUri when one is given, and results are encoded as JPEG.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.canhub.cropper.CropImageContractOptions

import de.zendenia.R
import de.zendenia.tellero.app.util.extensions.ckCropOptions

fun Context.wizardImageCropOptions(
    uri: Uri? = null,
    targetUri: Uri? = null,
    includeCamera: Boolean = false
): CropImageContractOptions {
    return ckCropOptions(uri = uri) {
        cropImageOptions.apply {
            cropMenuCropButtonTitle = this@wizardImageCropOptions.getString(R.string.common_ok)
            customOutputUri = targetUri

            // The camera is offered as an image source only when the caller asks for it, while
            // gallery picking is always turned off here.
            imageSourceIncludeCamera = includeCamera
            imageSourceIncludeGallery = false
            outputCompressFormat = Bitmap.CompressFormat.JPEG
        }
    }
}
