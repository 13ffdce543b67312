/*
 * Holds the composable drawn while an async image is in the Loading state; it ignores that state
 * and the scope and only draws CkImageLoading.
 */
package de.zendenia.tellero.app.screen.compose.composables.teaser

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import de.tellero.foundation.dsy.image.CkImageLoading

internal object `ComposableSingletons$TeaserPhoneKt$lambda-1` {
  val content: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    CkImageLoading()
  }
}
