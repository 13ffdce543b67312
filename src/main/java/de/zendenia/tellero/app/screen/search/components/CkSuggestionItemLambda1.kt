/*
 * Shows CkImageLoading as the content for the Loading state of Coil's SubcomposeAsyncImage, and
 * receives that state as its parameter.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import de.tellero.foundation.dsy.image.CkImageLoading

@Composable
private fun SubcomposeAsyncImageScope.CkSuggestionItemLambda1(it: AsyncImagePainter.State.Loading) {
    CkImageLoading()
}
