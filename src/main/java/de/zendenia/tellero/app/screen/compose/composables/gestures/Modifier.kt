/*
 * Gives Compose elements two gesture modifiers: one hides the soft keyboard, and by default clears
 * focus, when the element is tapped; the other makes the element clickable but hands each click to
 * DebounceClickHandler. Both use composed, so each call site reads its own composition locals and
 * remembers its own state.
 */
package de.zendenia.tellero.app.screen.compose.composables.gestures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role

import de.zendenia.tellero.app.util.DebounceClickHandler

/**
 * With clearFocus false, a tap only hides the keyboard and leaves the focused field focused.
 */
fun Modifier.hideKeyBoardOnTap(clearFocus: Boolean = true) = composed {
    val focusManager = LocalFocusManager.current
    val softKeyboard = LocalSoftwareKeyboardController.current

    // Keyed on Unit, the tap detector is not restarted when the element recomposes.
    this.pointerInput(Unit) {
        detectTapGestures(
            onTap = {
                if (clearFocus) focusManager.clearFocus()
                softKeyboard?.hide()
            }
        )
    }
}

fun Modifier.onDebounceClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    val indication: Indication = LocalIndication.current
    // Remembering the source keeps press state and the ripple tied to one instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { DebounceClickHandler.onDebounceClick { onClick() } }
    )
}
