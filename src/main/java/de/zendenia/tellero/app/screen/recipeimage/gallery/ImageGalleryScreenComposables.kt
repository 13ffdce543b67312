/*
 * Composable pieces for the image gallery's empty state. The first is an animated placeholder
 * graphic; the second is a full-screen empty-state view that shows it together with a title and
 * caption. Both are kept as lambda values, so callers can pass them straight into content slots.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

internal object ImageGalleryScreenComposables {

    /**
     * The ColumnScope receiver is what lets align center the animation horizontally. Its width is
     * capped at rivePlaceholderMaxWidth so it does not stretch on wide screens.
     */
    val emptyStatePlaceholder: (@Composable ColumnScope.() -> Unit) = {
        CkRiveAnimationView(
            R.raw.image_gallery_placeholder,
            Modifier
                .padding(horizontal = Dimens.padding_Grid)
                .align(Alignment.CenterHorizontally)
                .widthIn(max = Dimens.rivePlaceholderMaxWidth),
            "default"
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this view is meant to be shown inside animated
     * visibility content. It fills the screen and is padded to stay clear of the navigation bar.
     */
    val screenEmptyState: (@Composable AnimatedVisibilityScope.() -> Unit) = {
        CkEmptyState(
            title = stringResource(R.string.image_gallery_empty_title),
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            caption = stringResource(R.string.image_gallery_empty_subtitle),
            placeholderGraphic = emptyStatePlaceholder
        )
    }
}
