/*
 * Exposes the phone loading slot for an async image as a property whose value is the content of
 * its matching lambda-1 object.
 */
package de.zendenia.tellero.app.screen.compose.composables.teaser

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object `ComposableSingletons$TeaserPhoneKt` {
  internal val `lambda-1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      `ComposableSingletons$TeaserPhoneKt$lambda-1`.content
}
