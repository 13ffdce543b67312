/*
 * Builds three full-screen states for the short-video feed: a connection error with a retry
 * action, a generic error with a close action, and an end-of-feed screen. Each public composable
 * only picks its string and drawable resources and passes its callback to the private ErrorScreen.
 * ErrorScreen resolves the strings and renders them through CkErrorState, with the illustration as
 * its content slot.
 */
package de.tellero.feature.recipedetail.shortvideo.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import de.tellero.feature.recipedetail.R
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens

/**
 * Error screen shown when network connection fails.
 * Displays a retry button to attempt reconnection.
 *
 * @param onRetry Callback to retry loading the video feed
 */
@Composable
fun ShortVideoErrorConnection(onRetry: () -> Unit) {
    // Both error screens use the same error illustration; only the end screen uses a different
    // one.
    ErrorScreen(
        titleRes = R.string.video_feed_error_connection_title,
        descriptionRes = R.string.video_feed_error_connection_description,
        ctaRes = R.string.video_player_try_again,
        imageRes = R.drawable.illu_video_player_error,
        vector = Icons.Rounded.Refresh,
        onClick = onRetry,
    )
}

/**
 * Generic error screen for unexpected errors.
 * Allows user to close the video feed.
 *
 * @param onBack Callback to close/exit the feed
 */
@Composable
fun ShortVideoErrorGeneric(onBack: () -> Unit) {
    ErrorScreen(
        titleRes = R.string.video_feed_error_generic_title,
        descriptionRes = R.string.video_feed_error_generic_description,
        ctaRes = R.string.video_feed_close_cta,
        imageRes = R.drawable.illu_video_player_error,
        onClick = onBack,
    )
}

/**
 * End-of-feed screen.
 *
 * @param onCtaClick Callback when user taps the CTA button
 */
@Composable
fun ShortVideoEndScreen(onCtaClick: () -> Unit) {
    // The end-of-feed state reuses the error layout, so it looks like the error screens apart from
    // its own texts and illustration.
    ErrorScreen(
        titleRes = R.string.video_feed_end_title,
        descriptionRes = R.string.video_feed_end_description,
        ctaRes = R.string.video_feed_end_cta,
        imageRes = R.drawable.illu_video_player_end,
        onClick = onCtaClick,
    )
}

/**
 * Shared layout for all three screens, where onClick is the single button action; each caller
 * decides whether it retries, closes or follows the end-of-feed action.
 */
@Composable
private fun ErrorScreen(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes ctaRes: Int,
    @DrawableRes imageRes: Int,
    vector: ImageVector? = null,
    onClick: () -> Unit,
) {
    // Strings are resolved during composition from the current configuration, so the text updates
    // if the locale changes.
    val title = stringResource(titleRes)
    val description = stringResource(descriptionRes)
    val cta = stringResource(ctaRes)

    // The state fills the available space, inset by the design system's default padding, and the
    // image below is passed in as its content.
    CkErrorState(
        text = title,
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.defaultPadding),
        subtext = description,
        buttonText = cta,
        onButtonClick = onClick,
    ) {
        // The content description is null, so the illustration is decorative for accessibility and
        // the title and subtext carry the meaning.
        Image(
            painter = painterResource(id = imageRes),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
        )
    }
}
