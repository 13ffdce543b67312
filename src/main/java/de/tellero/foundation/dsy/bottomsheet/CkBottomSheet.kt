package de.tellero.foundation.dsy.bottomsheet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.elevationOverlayBackdrop

/**
 * Animates a modal bottom sheet over an activity.
 *
 * @param bottomSheetState: the current state of the bottom drawer
 * @param sheetContent: The content that slides in from under the bottom drawer handle
 * @param content: The content of the screen over which the sheet will scale
 */
@Composable
fun CkBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Only the top corners are rounded, so the sheet sits flush with the bottom edge.
    val shape = MaterialTheme.shapes.large.copy(
        bottomStart = CornerSize(0.dp),
        bottomEnd = CornerSize(0.dp)
    )
    // Dragging is disabled, so the sheet only moves through bottomSheetState. Its background and
    // elevation are cleared, so the sheet content must draw its own surface.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = bottomSheetState,
        sheetGesturesEnabled = false,
        sheetShape = shape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Transparent,
        scrimColor = MaterialTheme.colors.elevationOverlayBackdrop,
        sheetContent = sheetContent,
        content = content
    )
}

/**
 * A basic bottom sheet content for wider screens
 *
 * If you want to display a bottom sheet with smaller width centered in a fullscreen box, you can use this composable.
 * In modal situations, you can use this composable to hide the bottom sheet with a tap outside of the dialog content (onHide).
 * You can center align your own content. This composable takes care of the tap overlay and the width and alignment in the
 * surrounding container
 */
@Composable
fun CkBottomSheetContent(
    onHide: () -> Unit = {},
    content: @Composable () -> Unit
) {
    BoxWithConstraints() {

        // Converted to px so these widths compare directly with tap offsets.
        val containerWidthInPx = with(LocalDensity.current) { maxWidth.toPx() }
        val dialogWidthInPx = with(LocalDensity.current) { Dimens.tabletBottomSheetWidth.toPx() }
        Column(
            modifier = Modifier.fillMaxWidth()
                .pointerInput(containerWidthInPx, dialogWidthInPx, onHide) {
                    detectTapGestures(onTap = { offset ->
                        if (offset.x < containerWidthInPx / 2 - dialogWidthInPx / 2 || offset.x > containerWidthInPx / 2 + dialogWidthInPx / 2) {
                            onHide()
                        }
                    })
                }
        ) {
            Surface(
                modifier = Modifier
                    .width(Dimens.tabletBottomSheetWidth)
                    .align(Alignment.CenterHorizontally),
                shape = MaterialTheme.shapes.large.copy(
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp)
                ),
                elevation = Dimens.overlayElevation,
                content = content
            )
        }
    }
}
