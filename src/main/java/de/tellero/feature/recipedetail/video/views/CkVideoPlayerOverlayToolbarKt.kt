/*
 * Defines the two labels that the video overlay toolbar places. One is an elevated, clickable
 * banner that forwards taps to a caller-supplied action. The other is a plain, non-interactive ad
 * marker. Both read their text from string resources and take a modifier from the caller for
 * placement and padding. The JvmName annotation fixes the JVM class name that holds these
 * top-level functions.
 */
@file:JvmName("CkVideoPlayerOverlayToolbarKt")

package de.tellero.feature.recipedetail.video.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import de.tellero.feature.recipedetail.R
import de.tellero.foundation.dsy.res.Dimens

/**
 * Role.Button tells accessibility services to announce the banner as a button.
 */
@Composable
internal fun AdFreeView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clipping before clickable bounds the touch ripple by the same small shape that the Surface
    // draws, so feedback does not spill past the rounded corners.
    Surface(
        modifier = modifier
            .clip(shape = MaterialTheme.shapes.small)
            .clickable(
                onClick = onClick,
                role = Role.Button
            ),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colors.surface,
        elevation = Dimens.raisedElevation
    ) {
        // The same resource string serves as both the visible text and the contentDescription, so
        // screen readers read exactly what is shown.
        val description = stringResource(id = R.string.client_video_player_ad_free)
        Text(
            modifier = Modifier
                .semantics { contentDescription = description }
                .padding(
                    horizontal = Dimens.padding_12,
                    vertical = Dimens.padding_8
                ),
            style = MaterialTheme.typography.body2,
            text = description,
            color = MaterialTheme.colors.primary
        )
    }
}

@Composable
internal fun AdHintView(modifier: Modifier = Modifier) {
    // White and black are fixed rather than taken from the theme, so the hint looks the same under
    // DarkAppTheme. It has no elevation and no click handling.
    Surface(
        modifier = modifier,
        color = Color.White
    ) {
        Text(
            modifier = Modifier
                .padding(
                    horizontal = Dimens.padding_12,
                    vertical = Dimens.padding_4
                ),
            style = MaterialTheme.typography.body2,
            text = stringResource(id = R.string.ad),
            color = Color.Black
        )
    }
}
