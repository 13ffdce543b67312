/*
 * Helpers on an Android Context. One reads a bundled asset as text. One builds options for the
 * crop screen, with fixed colours, fixed size limits and a hook for the caller. One deletes a
 * named shared-preferences file.
 */
package de.zendenia.tellero.app.util.extensions

import android.content.Context
import android.net.Uri
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import de.tellero.foundation.dsy.R

/**
 * Reads the whole asset into one string. `use` closes the reader even if reading throws.
 */
fun Context.readFileFromAsset(path: String): String =
    assets.open(path).bufferedReader().use { it.readText() }

/**
 * Both the crop window and the result must be at least 1024x512. The `builder` lambda runs on the
 * finished contract options just before they are returned.
 */
fun Context.ckCropOptions(
    uri: Uri? = null,
    builder: CropImageContractOptions.() -> Unit = {}
): CropImageContractOptions {
    return CropImageContractOptions(
        uri, CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            progressBarColor = getColor(R.color.primary),
            initialCropWindowPaddingRatio = 0.0f,
            borderLineColor = getColor(de.zendenia.R.color.olive_medium_transparent),
            borderCornerColor = getColor(de.zendenia.R.color.olive_medium_transparent),
            guidelinesColor = getColor(de.zendenia.R.color.olive_medium_transparent),
            minCropWindowWidth = 1024,
            minCropWindowHeight = 512,
            minCropResultWidth = 1024,
            minCropResultHeight = 512,
            activityMenuIconColor = getColor(R.color.primaryTextColor),
            activityBackgroundColor = getColor(R.color.olive),
        )
    ).apply(builder)
}

fun Context.deletePreferences(name: String) {
    deleteSharedPreferences(name)
}
