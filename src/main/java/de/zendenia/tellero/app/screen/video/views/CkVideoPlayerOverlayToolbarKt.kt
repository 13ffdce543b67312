/*
 * Provides the two small composables the overlay toolbar places over the player: a clickable
 * "Ad-Free" badge and a plain "Video with Ads" hint. Two private previews render each one inside
 * DarkAppTheme. The JvmName annotation sets the name of the generated file class to
 * CkVideoPlayerOverlayToolbarKt.
 */
@file:JvmName("CkVideoPlayerOverlayToolbarKt")

package de.zendenia.tellero.app.screen.video.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.res.DarkAppTheme
import de.tellero.foundation.dsy.res.Dimens

/**
 * Shows a clickable "Ad-Free" badge that navigates the user to the shop.
 */
@Suppress("FunctionName")
@Composable
@Preview
internal fun AdFreeView(modifier: Modifier = Modifier, onNavigateToShop: () -> Unit = {}) {
    // The clip is applied before clickable, which keeps the click ripple inside the small rounded
    // shape. Role.Button lets accessibility services announce the badge as a button. The text is
    // always black, whatever surface color the theme supplies.
    Surface(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .clickable(
                role = Role.Button,
                onClick = onNavigateToShop
            ),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colors.surface,
        elevation = Dimens.raisedElevation,
        content = {
            Text(
                modifier = Modifier.padding(Dimens.padding_4),
                text = "Ad-Free",
                style = MaterialTheme.typography.overline,
                color = Color.Black
            )
        }
    )
}

/**
 * A small hint about the ads in the video, shown on a white surface.
 */
@Suppress("FunctionName")
@Composable
@Preview
internal fun AdHintView(modifier: Modifier = Modifier) {
    // This surface has no shape, elevation or click handling. It is a white box with a 5 dp inset
    // around the caption text.
    Surface(
        modifier = modifier,
        color = Color.White,
        content = {
            Text(
                modifier = Modifier.padding(5.dp),
                text = "Video with Ads",
                style = MaterialTheme.typography.caption,
                color = Color.Black
            )
        }
    )
}

/**
 * The preview relies on the default no-op onNavigateToShop, so clicking the badge in the preview
 * does nothing.
 */
@Preview
@Composable
private fun AdFreePreview() {
    DarkAppTheme {
        AdFreeView()
    }
}

@Preview
@Composable
private fun AdHintPreview() {
    // DarkAppTheme supplies the MaterialTheme shapes and typography that the hint reads.
    DarkAppTheme {
        AdHintView()
    }
}
