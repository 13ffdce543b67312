/*
 * Draws the fallback for the Error state of Coil's SubcomposeAsyncImage. It is a circle filled
 * with the theme's backgroundHighlight color, with a carrot drawable centered on it and tinted
 * onBackgroundHighlight.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.tellero.foundation.dsy.res.onBackgroundHighlight
import de.zendenia.R

@Composable
private fun SubcomposeAsyncImageScope.CkSuggestionItemLambda2(it: AsyncImagePainter.State.Error) {
    // fillMaxSize makes the circle fill whatever size the image slot gives it. CircleShape only
    // shapes the drawn background and does not clip the child.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.backgroundHighlight, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Alignment.Center) on the child overrides the Box's TopStart contentAlignment. The
        // null description marks the icon as decorative.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(Dimens.size_20),
            painter = painterResource(R.drawable.ic_carrot),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackgroundHighlight
        )
    }
}
