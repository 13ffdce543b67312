/*
 * Draws a dimmed overlay across the player with a centered icon. The icon and its accessibility
 * label follow the current playback state.
 */
package de.tellero.feature.recipedetail.shortvideo.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.feature.recipedetail.R

/**
 * isPlaying is invoked twice, once for the icon and once for the label, so both reads happen
 * inside this composable rather than in the caller.
 */
@Composable
fun PlayerControls(isPlaying: () -> Boolean) {
    // A 60% opaque black scrim covers the whole area; the icon ignores TopStart because it sets
    // its own center alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(0.6f)),
        contentAlignment = Alignment.TopStart,
    ) {
        // While playing the icon is Pause, otherwise PlayArrow, and the label switches in the same
        // way.
        Icon(
            imageVector = if (isPlaying()) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = stringResource(
                if (isPlaying()) R.string.video_pause_content_description
                else R.string.video_play_content_description
            ),
            modifier = Modifier
                .align(Alignment.Center)
                .size(60.dp),
        )
    }
}
