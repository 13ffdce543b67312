package de.tellero.foundation.dsy.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil

/**
 * Loads a recipe image with a crossfade; one placeholder drawable stands in while loading, on
 * error and for a missing url.
 */
@Composable
fun getCkRecipeImageRequest(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.recipe_placeholder_4x3,
    @DrawableRes error: Int = placeholder,
    @DrawableRes fallback: Int = placeholder,
): ImageRequest = ImageRequest.Builder(LocalContext.current)
    .data(url)
    .crossfade(true)
    .placeholder(placeholder)
    .error(error)
    .fallback(fallback)
    .build()

/**
 * Loads a user picture from its url template ("<format>" is replaced by the avatar crop); the
 * account icon stands in while loading, on error and without a picture.
 */
@Composable
fun getCkUserPictureImageRequest(userPicture: String?): ImageRequest = ImageRequest.Builder(LocalContext.current)
    .data(userPicture?.let { ImageProcessorUtil.getImageUrl(it, ImageCropFormat.AVATAR_FORMAT_CROP_80X80) })
    .crossfade(true)
    .placeholder(R.drawable.ic_account_circle)
    .error(R.drawable.ic_account_circle)
    .fallback(R.drawable.ic_account_circle)
    .build()

/**
 * Loads the avatar of the user with [userId].
 */
@Composable
fun getCkUserPictureImageByUserIdRequest(userId: String): ImageRequest =
    getCkUserPictureImageRequest(ImageProcessorUtil.getUserAvatarUrl(userId, ImageCropFormat.AVATAR_FORMAT_CROP_80X80))

/**
 * Loading slot of an image: a plain area in the secondary background colour.
 */
@Composable
fun CkImageLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colors.secondaryBackground))
}
