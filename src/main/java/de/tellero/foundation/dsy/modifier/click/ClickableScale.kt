/*
 * Makes content clickable, shrinking it slightly while a pointer is held, reporting press and
 * release to the given interaction source, and exposing click, long click, role and disabled state
 * to accessibility. Pointer gestures set the shared isPressed state, which picks the animated
 * scale target that graphicsLayer reads. Semantics, hover, focus and pointer handling are built on
 * a fresh Modifier chain, and the scaling layer is then applied on top before the result is
 * appended to the receiver.
 */
package de.tellero.foundation.dsy.modifier.click

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Make the modifier clickable with a slight scale-down while pressed.
 *
 * @param interactionSource the mutable interaction source to track press and release
 * @param onLongClick a [DpOffset] indicates position of the long click
 * @param shape  [Shape] applied to [clip] the content.
 */
@Composable
fun Modifier.clickableScale(
    onClick: () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onLongClick: ((DpOffset) -> Unit)? = null,
    shape: Shape? = null,
    role: Role? = null,
    key: Any? = null,
): Modifier {
    // The pressed state
    var isPressed by remember { mutableStateOf(false) }

    // The scale value, animated between the pressed and released state
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.985f else 1f,
        animationSpec = tween(100),
        label = "clickable_scale",
    )

    // Read during composition so the focusProperties block can compare against the current input
    // mode.
    val inputModeManager = LocalInputModeManager.current

    val modifier = Modifier
        .semantics(mergeDescendants = true) {
            if (role != null) {
                this.role = role
            }
            // Accessibility actions return true to report that the action was handled.
            onClick {
                onClick()
                true
            }

            if (onLongClick != null) {
                onLongClick(label = null) {
                    // An accessibility long click has no touch point, so a zero offset is passed
                    // to the callback.
                    onLongClick(DpOffset(0.dp, 0.dp))
                    true
                }
            }

            if (!enabled) {
                disabled()
            }
        }
        .indication(interactionSource, null)
        .hoverable(interactionSource = interactionSource, enabled = enabled)
        .focusProperties {
            // The node cannot take focus while the device is in touch mode, so focus is only
            // available through non-touch input such as a keyboard.
            canFocus = inputModeManager.inputMode != InputMode.Touch
        }
        .focusable(
            enabled = enabled,
            interactionSource = interactionSource,
        )
        .pointerInput(key ?: Unit) {
            // A null key falls back to Unit, so this gesture block restarts only when a non-null
            // key changes.
            detectTapGestures(
                onLongPress = { offset ->
                    if (enabled && onLongClick != null) {
                        // Pixel offsets are converted with the layout density; for example, 30px
                        // at density 2 becomes 15dp.
                        onLongClick(
                            DpOffset(
                                x = offset.x
                                    .toDp(),
                                y = offset.y
                                    .toDp(),
                            ),
                        )
                    }
                },
                onPress = { offset ->
                    if (!enabled) return@detectTapGestures

                    isPressed = true
                    val press = PressInteraction.Press(offset)
                    val release = PressInteraction.Release(press)
                    interactionSource.emit(press)

                    tryAwaitRelease()

                    interactionSource.emit(release)
                    isPressed = false
                },
                onTap = {
                    if (enabled) {
                        // Because onLongPress is supplied, the detector calls onTap only for a
                        // press released before the long-press timeout.
                        onClick()
                    }
                },
            )
        }

    // The layer is placed after the semantics and input modifiers, so scale and clip apply to the
    // content drawn inside them.
    return this.then(
        modifier.graphicsLayer {
            // The scale is read inside the layer block rather than during composition. When
            // pressed it targets 0.985, so a 100dp item draws at about 98.5dp.
            scaleX = scale
            scaleY = scale

            // Clipping is turned on only when a shape is given; with no shape, the layer keeps its
            // default shape and does not clip.
            shape?.let {
                this.shape = it
                this.clip = true
            }
        },
    )
}
