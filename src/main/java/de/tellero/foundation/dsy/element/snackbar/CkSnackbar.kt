/*
 * Shows notifications from a keyed map as snackbars, one at a time, chosen by an active id that
 * the caller controls. CkSnackbarHost watches that id and dismisses whatever is showing whenever
 * it changes. It then calls showSnackbar with the id itself as the message, bounded by a timeout
 * from getDuration, and the host's content turns that message back into a notification through the
 * map. CkSnackbar wraps the content in a Surface that can be dragged downward to dismiss, and
 * picks a tablet or phone layout. Both layouts show a colored category strip with an icon, the
 * message and an optional action button; dragging the snackbar away or tapping the action reports
 * the id through onDismiss.
 */
package de.tellero.foundation.dsy.element.snackbar

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Category.Danger
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Category.Info
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Category.Success
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Category.Warning
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.signalDangerBackground
import de.tellero.foundation.dsy.res.signalDangerText
import de.tellero.foundation.dsy.res.signalInfoBackground
import de.tellero.foundation.dsy.res.signalInfoText
import de.tellero.foundation.dsy.res.signalSuccessBackground
import de.tellero.foundation.dsy.res.signalSuccessText
import de.tellero.foundation.dsy.res.signalWarningBackground
import de.tellero.foundation.dsy.res.signalWarningText
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.ExperimentalFoundationApi

/**
 * Shared by the icon and by the layout math that centers the first message line on the icon and
 * sets the minimum tablet height.
 */
private val CategoryIconSize = 24.dp

/**
 * A composable getter, because the typography comes from the current MaterialTheme; both layouts
 * and the vertical-gap math read it, so they agree on the line height.
 */
private val MessageTextStyle: TextStyle
    @Composable
    get() = MaterialTheme.typography.body1

@Composable
fun CkSnackbarHost(
    hostState: SnackbarHostState,
    activeId: String?,
    notifications: PersistentMap<String, CkSnackbarNotification> = persistentMapOf(),
    onDismiss: (String) -> Unit
) {

    // rememberUpdatedState lets the single LaunchedEffect(Unit) below read the latest id and map
    // without restarting on each recomposition.
    val activeIdState by rememberUpdatedState(newValue = activeId)
    val notificationsState by rememberUpdatedState(newValue = notifications)
    val accessibilityManager: AccessibilityManager? = LocalAccessibilityManager.current
    LaunchedEffect(Unit) {
        var currentJob: Job? = null
        // distinctUntilChanged means that setting the same id again does not show it a second
        // time.
        snapshotFlow {
            activeIdState
        }.distinctUntilChanged()
            .onEach {
                // Runs for every distinct value, null included, before filtering, so clearing the
                // id also cancels the pending timeout and takes down the visible snackbar;
                // SnackbarHostState shows one snackbar at a time, so a new showSnackbar would
                // otherwise wait behind the old one.
                currentJob?.cancel()
                hostState.currentSnackbarData?.dismiss()
            }
            .filterNotNull()
            .collect { activeId ->
                val notification = notificationsState[activeId]
                // With an Indefinite duration, hiding is left to the timeout: when
                // withTimeoutOrNull expires it cancels showSnackbar, which clears
                // currentSnackbarData. An id missing from the map still gets the 8000 ms default.
                currentJob = launch {
                    withTimeoutOrNull(getDuration(notification, accessibilityManager)) {
                        hostState.showSnackbar(activeId, duration = SnackbarDuration.Indefinite)
                    }
                }
            }
    }
    SnackbarHost(hostState = hostState) {
        // The message is the id passed to showSnackbar above; an id with no entry in the map
        // renders nothing, while the host keeps the snackbar until its timeout.
        val notification = notifications[it.message]
        if (notification != null) {
            CkSnackbar(notification) { id: String ->
                dismiss(
                    hostState.currentSnackbarData,
                    id
                )
                onDismiss(id)
            }
        }
    }
}

/**
 * Compares the message with the id, so a late callback for id "a" while "b" is showing leaves "b"
 * in place; null data does nothing.
 */
private fun dismiss(data: SnackbarData?, id: String) {
    data?.let {
        if (it.message == id) {
            it.dismiss()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CkSnackbar(
    notification: CkSnackbarNotification,
    onDismiss: (String) -> Unit
) {
    // Holds the drag threshold in pixels; it stays 0 until onPlaced first sets it from the
    // measured height.
    val dismissThresholdPx = remember { mutableFloatStateOf(0f) }
    // Both the positional and the velocity threshold read the same value. With a 60 px tall
    // surface, the anchor and the positional threshold are both 120 px and the velocity threshold
    // is 120 px/s, so a release reaches TopToBottom only by passing that position or by flinging
    // faster than that.
    val dismissState = remember {
        AnchoredDraggableState(
            initialValue = CkDismissValue.Default,
            positionalThreshold = { dismissThresholdPx.floatValue },
            velocityThreshold = dismissThresholdPx::floatValue,
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
        )
    }
    // Any settled value other than Default reports the dismissal. onDismiss in onCompletion runs
    // only when the flow ends without an exception; cancellation on leaving composition carries a
    // CancellationException and skips it.
    LaunchedEffect(Unit) {
        snapshotFlow {
            dismissState.currentValue
        }
            .distinctUntilChanged()
            .onCompletion {
                if (it == null) {
                    onDismiss.invoke(notification.id)
                }
            }
            .collect { value ->
                if (value != CkDismissValue.Default) {
                    onDismiss.invoke(notification.id)
                }
            }
    }

    Surface(
        modifier = Modifier
            .padding(
                top = Dimens.padding_16,
                start = Dimens.padding_16,
                end = Dimens.padding_16,
                bottom = Dimens.defaultPadding
            )
            .anchoredDraggable(dismissState, Orientation.Vertical)
            .graphicsLayer {
                // The draggable state only tracks the offset, so the drawn surface is moved here
                // without a new layout pass.
                translationY = dismissState.offset
            }
            .onPlaced {
                // The anchors are re-set on every placement, so they follow size changes; the
                // dismiss anchor lies two heights below the rest position.
                val distance = it.size.height * 2f
                dismissThresholdPx.floatValue = distance
                dismissState.updateAnchors(
                    DraggableAnchors {
                        CkDismissValue.Default at 0f
                        CkDismissValue.TopToBottom at distance
                    }
                )
            },
        shape = ckRoundedCornerWithEdgeShape(edgeSize = EdgeSize.REGULAR, edgeOffset = EdgeOffset.DEFAULT),
        elevation = Dimens.floatingElevation,
    ) {
        // Both variants get the same onDismiss, so an action tap dismisses exactly like a drag.
        when {
            isTablet() -> CkSnackbarTablet(notification = notification, onDismiss = onDismiss)
            else -> CkSnackbarPhone(notification = notification, onDismiss = onDismiss)
        }
    }
}

/**
 * Lower bound in dp for the tablet width; Dimens.tabletSnackbarWidth gives the upper bound.
 */
private const val SnackbarMinWidthSpace = 328

@Composable
private fun CkSnackbarTablet(
    notification: CkSnackbarNotification,
    onDismiss: (String) -> Unit
) {
    // Only end padding, because the category strip sits flush against the start edge.
    val padding = Modifier.padding(
        end = Dimens.padding_16
    )
    TabletContent(
        category = {
            CkSnackbarCategory(
                category = notification.data.category,
                modifier = Modifier.fillMaxHeight()
            )
        },
        message = {
            Message(message = notification.data.message)
        },
        button = {
            notification.data.action?.let { action ->
                CkTertiaryButton(
                    text = stringResource(id = action.name),
                    onClick = {
                        action.action()
                        onDismiss.invoke(notification.id)
                    },
                    imageVector = action.icon?.let { ImageVector.vectorResource(id = it) },
                    offset = CkTertiaryButtonOffset.End,
                )
            }
        },
        modifier = padding
    )
}

@Composable
private fun TabletContent(
    category: @Composable () -> Unit,
    message: @Composable () -> Unit,
    button: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    messageStyle: TextStyle = MessageTextStyle
) {
    // SubcomposeLayout measures each slot on its own, so the button's position can depend on
    // whether everything fits in one row.
    SubcomposeLayout(modifier = modifier) { constraints ->
        val minWidth = SnackbarMinWidthSpace.dp.roundToPx()
        val maxWidth = Dimens.tabletSnackbarWidth.roundToPx()

        val paddingHorizontal = Dimens.padding_16.roundToPx()
        val paddingBottom = Dimens.padding_4.roundToPx()
        // The category is measured first because its width reduces the room left for the text.
        val categoryPlaceable = subcompose(CkSnackbarSlots.Category, category).first().measure(
            constraints.copy(
                minWidth = 0
            )
        )
        val categoryWidth = categoryPlaceable.width
        val iconWidth = CategoryIconSize.roundToPx()
        // The smallest height, matching the category box: the icon plus the 16 dp vertical padding
        // that CkSnackbarCategory puts above and below it.
        val spaceToTopEdge = iconWidth + paddingHorizontal * 2
        // The text may use whatever the maximum width leaves after the category and one padding
        // gap, so a long message wraps instead of pushing the button out.
        val textPlaceable = subcompose(CkSnackbarSlots.Text, message).first().measure(
            constraints.copy(
                minWidth = 0, maxWidth = maxWidth - categoryPlaceable.width - paddingHorizontal
            )
        )
        val textWidth = textPlaceable.width
        val textHeight = textPlaceable.height

        // Offsets the text so its first line is centered on the icon: with 16 px padding, a 28 px
        // line height and a 24 px icon, the gap is 16 - 2 = 14, so the line spans 14..42 around
        // the icon's center at 28.
        val messageVerticalGap = paddingHorizontal - ((messageStyle.lineHeight.toDp() - CategoryIconSize) / 2).roundToPx()
        // firstOrNull, because the button slot emits nothing when the notification has no action.
        val buttonPlaceable = subcompose(CkSnackbarSlots.Button, button).firstOrNull()?.measure(
            constraints.copy(minWidth = 0)
        )
        val buttonWidth = buttonPlaceable?.width ?: 0
        val buttonHeight = buttonPlaceable?.height ?: 0

        // Example: category 40, padding 16, text 300 and button 120 give 476 px, which is below a
        // 500 px maximum, so everything stays in one row.
        val singleRowWidth = categoryWidth + paddingHorizontal + textWidth + buttonWidth
        val singleRowHeight = textHeight + messageVerticalGap + paddingHorizontal

        // The button sits beside the text when everything fits into one row, otherwise below it
        val isSingleRow = maxWidth > singleRowWidth

        // When the button wraps, the layout asks for the full incoming width, and its height
        // stacks text, gap, button and a small bottom padding.
        val (width, height) = if (buttonPlaceable != null && !isSingleRow) {
            constraints.maxWidth to (textHeight + messageVerticalGap + buttonHeight + paddingBottom)
        } else {
            singleRowWidth to singleRowHeight.coerceAtLeast(spaceToTopEdge)
        }
        // Clamped between the minimum and maximum snackbar width; the button is right-aligned
        // against this clamped width.
        val restrictedToSnackbarSize = width.coerceIn(minWidth, maxWidth)
        layout(restrictedToSnackbarSize, height) {
            categoryPlaceable.placeRelative(0, 0)

            val textLeftOffset = categoryWidth + paddingHorizontal
            val textTopOffset = messageVerticalGap

            textPlaceable.placeRelative(textLeftOffset, textTopOffset)

            buttonPlaceable?.let {
                when {
                    // In one row, the button is shifted up by half the height difference between
                    // text and button from the text's top offset.
                    isSingleRow -> buttonPlaceable.placeRelative(restrictedToSnackbarSize - buttonWidth, messageVerticalGap - (abs(textHeight - buttonHeight) / 2))
                    else -> buttonPlaceable.placeRelative(restrictedToSnackbarSize - buttonWidth, textHeight + messageVerticalGap)
                }
            }
        }
    }
}

@Composable
private fun CkSnackbarPhone(notification: CkSnackbarNotification, onDismiss: (String) -> Unit) {
    // IntrinsicSize.Max makes the row as tall as the message column, so the category strip's
    // fillMaxHeight stretches down the whole snackbar.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        CkSnackbarCategory(category = notification.data.category, modifier = Modifier.fillMaxHeight())
        // The line height in dp feeds the same centering offset as the tablet layout's
        // messageVerticalGap.
        val messageHeight = with(LocalDensity.current) { MessageTextStyle.lineHeight.toDp() }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.padding_16
                )
                .padding(
                    top = Dimens.padding_16 - ((messageHeight - CategoryIconSize) / 2),
                    bottom = if (notification.data.action != null) {
                        Dimens.padding_4
                    } else {
                        Dimens.padding_16
                    }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Message(message = notification.data.message)
            notification.data.action?.let { action ->
                CkTertiaryButton(
                    text = stringResource(id = action.name),
                    imageVector = action.icon?.let { ImageVector.vectorResource(id = it) },
                    offset = CkTertiaryButtonOffset.Start,
                    onClick = {
                        action.action()
                        onDismiss.invoke(notification.id)
                    },
                )
            }
        }
    }
}

@Composable
private fun Message(message: String) {
    Text(
        text = message,
        style = MessageTextStyle
    )
}

@Composable
private fun CkSnackbarCategory(
    category: CkSnackbarDisplayModel.Category,
    modifier: Modifier = Modifier
) {
    // Each category picks a matching background, icon and tint; the when expressions list all four
    // categories, so adding one needs all three updated.
    Box(
        modifier = modifier.background(
            color = when (category) {
                Info -> MaterialTheme.colors.signalInfoBackground
                Warning -> MaterialTheme.colors.signalWarningBackground
                Success -> MaterialTheme.colors.signalSuccessBackground
                Danger -> MaterialTheme.colors.signalDangerBackground
            },
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            imageVector = when (category) {
                Info -> ImageVector.vectorResource(id = R.drawable.ic_info)
                Warning -> ImageVector.vectorResource(id = R.drawable.ic_warning)
                Success -> ImageVector.vectorResource(id = R.drawable.ic_checkmark_checked_solid)
                Danger -> ImageVector.vectorResource(id = R.drawable.ic_danger)
            },
            contentDescription = null,
            modifier = Modifier
                .padding(Dimens.padding_8, Dimens.padding_16)
                .size(CategoryIconSize),
            tint = when (category) {
                Info -> MaterialTheme.colors.signalInfoText
                Warning -> MaterialTheme.colors.signalWarningText
                Success -> MaterialTheme.colors.signalSuccessText
                Danger -> MaterialTheme.colors.signalDangerText
            }
        )
    }
}

/**
 * Without a notification or an accessibility manager, this returns the fixed 8000 ms.
 */
internal fun getDuration(notification: CkSnackbarNotification?, accessibilityManager: AccessibilityManager?): Long {
    if (notification != null && accessibilityManager != null) {
        // The platform may lengthen the 8000 ms base for users who need more time; text is always
        // present, while icons and controls depend on the action.
        return accessibilityManager.calculateRecommendedTimeoutMillis(
            originalTimeoutMillis = 8000L,
            containsIcons = notification.data.action?.icon != null,
            containsText = true,
            containsControls = notification.data.action != null
        )
    }
    return 8000L
}
