/*
 * Keeps one composable lambda, typed for the loading state of a subcompose async image, that draws
 * the CkImageLoading placeholder.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import de.tellero.foundation.dsy.image.CkImageLoading

internal object ComposableSingletonsMainSliderPhoneKt {
    internal val `lambda-1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
            CkImageLoading()
        }
}
