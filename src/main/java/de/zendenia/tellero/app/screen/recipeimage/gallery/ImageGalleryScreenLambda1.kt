/*
 * Holds a column-scoped composable that shows the image_gallery_placeholder raw resource through
 * CkRiveAnimationView, centred horizontally and given grid padding on both sides.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

/**
 * Padding comes before widthIn, so the maximum width limits only the space inside the padding, and
 * the total width can reach the maximum plus twice padding_Grid.
 */
val ImageGalleryScreenLambda1: @Composable ColumnScope.() -> Unit = {
    CkRiveAnimationView(
        resId = R.raw.image_gallery_placeholder,
        modifier = Modifier
            .padding(horizontal = Dimens.padding_Grid)
            .align(Alignment.CenterHorizontally)
            .widthIn(max = Dimens.rivePlaceholderMaxWidth),
        "default"
    )
}
