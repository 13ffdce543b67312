/*
 * Supplies the content for an empty image gallery: a full-screen empty state, kept clear of the
 * navigation bar, with title and subtitle text from string resources and ImageGalleryScreenLambda1
 * as its illustration.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkEmptyState

/**
 * The AnimatedVisibilityScope receiver lets this lambda serve as animated-visibility content, and
 * stringResource is looked up again on each composition.
 */
val ImageGalleryScreenLambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    CkEmptyState(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        title = stringResource(id = R.string.image_gallery_empty_title),
        message = stringResource(id = R.string.image_gallery_empty_subtitle),
        illustration = ImageGalleryScreenLambda1
    )
}
